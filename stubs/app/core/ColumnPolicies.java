package app.core;

/** Stand-in for Compose's column measure policy under an invented name (see ColumnMeasure). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnMeasure.create(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnMeasure.create(arrangement, alignment, composer, changed);
    }
}
