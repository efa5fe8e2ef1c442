package app.core;

import java.util.Set;

/**
 * Stand-in under an invented name that serves several library helpers; so far kotlin's setOf,
 * Compose's mutableStateOf with a policy,
 * which keeps the order of its elements, and the row and column measuring that the headless
 * renderer never runs.
 */
public final class CloneUtils {
    private CloneUtils() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** A real snapshot state whose writes count as changes unless the policy calls them equal. */
    public static SnapshotState createMutableState(Object value, BiPredicate policy) {
        return new SnapshotState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, new androidx.compose.runtime.SnapshotMutationPolicy() {
            @Override
            public boolean equivalent(Object a, Object b) {
                return policy.test(a, b);
            }
        }));
    }

    /** Rows and columns are measured by a real layout pass only; the headless renderer has none. */
    public static MeasureResult measureWeightedChildren(WeightedMeasure policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, java.util.List measurables, Placeable[] placeables, int endIndex) {
        throw new UnsupportedOperationException("the headless renderer measures nothing");
    }
}
