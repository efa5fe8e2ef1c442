package app.core;

/** Stand-in under an invented name for materializeModifier, the spaced row policy, Updater.set of
 * the compound key and material3's TextButton. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    /** A row whose children stand spacing apart. */
    public static RowMeasurePolicy spacedRowPolicy(float spacing, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(new SpacedArrangement(spacing), alignment, composer, changed);
    }

    public static void updateCompositeKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        ComposeUpdater.updateKey(value, composer, key, setter);
    }

    public static void textButton(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Box.container(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
