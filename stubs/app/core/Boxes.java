package app.core;

/** Stand-in for Compose's Box measure policy. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", propagateMinConstraints, alignment);
    }
}
