package app.core;

import java.util.Set;

/**
 * Stand-in under an invented name that serves several library helpers; so far kotlin's setOf,
 * which keeps the order of its elements, and the row and column measuring that the headless
 * renderer never runs.
 */
public final class CloneUtils {
    private CloneUtils() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Rows and columns are measured by a real layout pass only; the headless renderer has none. */
    public static MeasureResult measureWeightedChildren(WeightedMeasure policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, java.util.List measurables, Placeable[] placeables, int endIndex) {
        throw new UnsupportedOperationException("the headless renderer measures nothing");
    }
}
