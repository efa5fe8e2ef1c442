package app.core;

/** Stand-in for Compose's FontWeight and its constants under an invented name (see TextWeight). */
public interface FontWeight {
    TextWeight Medium = TextWeight.MEDIUM;
    TextWeight SemiBold = new TextWeight(600);
    TextWeight Bold = new TextWeight(700);
}
