package app.core;

/** Stand-in for Compose's Row and its measure policy under another invented holder (see RowMeasure). */
public final class RowLayout {
    private RowLayout() {
    }

    /** Row { content }: a layout node with the content's nodes in it. */
    public static void row(Composer composer, Modifier modifier, Runnable content) {
        ScreenNode.open(composer, "layout", "modifier", modifier);
        content.run();
        ScreenNode.close(composer);
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }
}
