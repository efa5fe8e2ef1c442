package app.core;

/** Stand-in for Compose's Box measure policy. */
public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /**
     * BoxWithConstraints: the content gets the constraints of the screen the host shows (its width
     * and height in pixels) and its density.
     */
    public static void BoxWithConstraints(Modifier modifier, Object content, Composer composer) {
        android.util.DisplayMetrics metrics = ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getResources().getDisplayMetrics();
        long constraints = androidx.compose.ui.unit.ConstraintsKt.createConstraints(0, metrics.widthPixels, 0, metrics.heightPixels);
        ScreenNode.open(composer, "layout", "modifier", modifier);
        CardStyle.invokeWith(content, new BoxWithConstraintsScope(constraints, new Density(metrics.density)), composer, 0);
        ScreenNode.close(composer);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("box", propagateMinConstraints, alignment);
    }
}
