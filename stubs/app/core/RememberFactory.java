package app.core;

/**
 * Stand-in for Compose's column measure policy under an invented name, which the bodies also
 * give the policy itself (see MeasurePolicy).
 */
public interface RememberFactory {
    static LayoutPolicy remember(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("column", arrangement, alignment);
    }

    static LayoutPolicy rememberColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(arrangement, alignment, composer, changed);
    }

    static LayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(arrangement, alignment, composer, changed);
    }

    static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return remember(arrangement, alignment, composer, changed);
    }
}
