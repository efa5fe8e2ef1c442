package app.core;

/** Stand-in: FontWeight constants under another invented name (see TextWeight). */
public interface FontWeights {
    TextWeight TITLE_WEIGHT = TextWeight.SEMI_BOLD;
    TextWeight STRONG = FontWeight.Bold;
    TextWeight titleWeight = TextWeight.SEMI_BOLD;
    TextWeight labelWeight = TextWeight.MEDIUM;
}
