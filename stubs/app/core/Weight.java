package app.core;

/** Stand-in: FontWeight constants under another invented name (see TextWeight). */
public interface Weight {
    TextWeight medium = TextWeight.MEDIUM;
    TextWeight semiBold = TextWeight.SEMI_BOLD;
    TextWeight bold = FontWeight.Bold;
    TextWeight strong = bold;
}
