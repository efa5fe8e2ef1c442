package app.core;

/** Stand-in for Compose's column measure policy under an invented name. */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static LayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("column", arrangement, alignment);
    }
}
