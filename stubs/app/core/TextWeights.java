package app.core;

/** Stand-in: FontWeight constants under another invented name (see TextWeight). */
public interface TextWeights {
    TextWeight MEDIUM = TextWeight.MEDIUM;
    TextWeight SEMI_BOLD = TextWeight.SEMI_BOLD;
    TextWeight BOLD = FontWeight.Bold;
}
