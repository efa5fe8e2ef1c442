package app.core;

/** Stand-in for Compose's row measure policy under another invented holder (see RowMeasure). */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(arrangement, alignment, composer, changed);
    }
}
