package app.core;

/** Stand-in: Compose's Box measure policy under another invented holder (see Boxes). */
public final class BoxesKt {
    private BoxesKt() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
