package app.core;

/** Stand-in for Compose's Box: its measure policy, and a box with no content. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ScreenNode.emit(composer, "layout", "modifier", modifier);
    }
}
