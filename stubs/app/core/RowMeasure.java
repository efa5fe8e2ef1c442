package app.core;

/** Stand-in for Compose's row measure policy under an invented name. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowMeasurePolicy((HorizontalArrangement) arrangement, (VerticalAlignment) alignment);
    }
}
