package app.core;

/** Stand-in for Compose's vector defaults. */
public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;
    public static final int fillType = defaultFillType;

    private VectorDefaults() {
    }
}
