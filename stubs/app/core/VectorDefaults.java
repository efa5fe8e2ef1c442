package app.core;

/** Stand-in for Compose's vector defaults. */
public final class VectorDefaults {
    /** PathFillType.NonZero. */
    public static final int defaultFillType = 0;

    private VectorDefaults() {
    }
}
