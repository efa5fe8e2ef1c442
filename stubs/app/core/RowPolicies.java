package app.core;

/** Stand-in for Compose's row measure policy under an invented name (see RowMeasure). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rememberRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }
}
