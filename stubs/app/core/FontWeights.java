package app.core;

/** Stand-in: FontWeight constants under an invented holder. */
public final class FontWeights {
    public static final TextWeight TITLE_WEIGHT = FontWeight.SemiBold;
    public static final TextWeight STRONG = FontWeight.Bold;

    private FontWeights() {
    }
}
