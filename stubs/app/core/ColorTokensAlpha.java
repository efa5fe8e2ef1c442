package app.core;

/** Stand-in for Compose's path defaults under an invented name. */
public final class ColorTokensAlpha {
    /** PathFillType.NonZero. */
    public static final int defaultFill = VectorDefaults.defaultFillType;
    public static final int DEFAULT_FILL_TYPE = defaultFill;
    public static final int fillType = defaultFill;

    private ColorTokensAlpha() {
    }
}
