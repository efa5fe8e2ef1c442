package app.core;

/** Stand-in for Compose's Column and its measure policy under an invented name (see ColumnMeasure). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** Column { content }: a layout node with the content's nodes in it. */
    public static void column(Composer composer, Modifier modifier, Runnable content) {
        RowLayout.row(composer, modifier, content);
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnMeasure.create(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnMeasure.create(arrangement, alignment, composer, changed);
    }
}
