package app.core;

/** Stand-in for Compose's row measure policy under an invented name. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // The bodies also hand the start alignment in as the start arrangement.
        HorizontalArrangement horizontal = arrangement instanceof HorizontalArrangement ? (HorizontalArrangement) arrangement : Alignment2.vertical;
        return new RowMeasurePolicy(horizontal, (VerticalAlignment) alignment);
    }
}
