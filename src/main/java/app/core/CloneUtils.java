package app.core;

import java.util.Set;

/**
 * The app's error panel with a retry button, and helpers under this name: kotlin's setOf,
 * Compose's mutableStateOf with a policy, and the row and column measuring that the headless
 * renderer never runs.
 */
public final class CloneUtils {
    private CloneUtils() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** A load that failed: what happened, and a button that tries again. */
    public static void ErrorScaffold(ClickAction retry, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        ColumnLayout.column(composer, androidx.compose.foundation.layout.b.f(ModifierCompanion.companion, 16), () -> {
            BasicText.text("加载失败", null, colors.error, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            DeviceComposables.ActionButton("重试", retry, null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
        });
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
