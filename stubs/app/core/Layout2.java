package app.core;

/** Stand-in for Compose's row measure policy under an invented name. */
public final class Layout2 {
    private Layout2() {
    }

    /**
     * Ignores composer and changed and builds a new policy each call, while Compose's
     * rowMeasurePolicy remembers one per arrangement and alignment.
     */
    public static RowMeasurePolicy row(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }
}
