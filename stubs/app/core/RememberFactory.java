package app.core;

/** Stand-in for Compose's column measure policy under an invented name. */
public final class RememberFactory {
    private RememberFactory() {
    }

    public static LayoutPolicy remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("column", arrangement, alignment);
    }

    public static LayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(arrangement, alignment, composer, changed);
    }
}
