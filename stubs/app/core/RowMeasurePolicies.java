package app.core;

/** Stand-in for Compose's row measure policy under an invented name. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(EmptyComposerSlot arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy((HorizontalArrangement) arrangement, alignment);
    }
}
