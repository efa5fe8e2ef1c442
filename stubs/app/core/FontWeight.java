package app.core;

/** Stand-in for Compose's FontWeight and its constants under an invented name (see TextWeight). */
public interface FontWeight {
    TextWeight Medium = TextWeight.MEDIUM;
    TextWeight SemiBold = TextWeight.SEMI_BOLD;
    TextWeight Bold = new TextWeight(700);
}
