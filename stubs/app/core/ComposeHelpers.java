package app.core;

/** Stand-in for Compose helpers under an invented name: materializeModifier, Modifier.then, mutableIntStateOf and the rectangle shape. */
public final class ComposeHelpers {
    public static final CornerShape rectangle = SurfaceDefaults.shape;

    private ComposeHelpers() {
    }

    public static void updateKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        ComposeUpdater.updateKey(value, composer, key, setter);
    }

    public static void applyKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        ComposeUpdater.updateKey(value, composer, key, setter);
    }

    public static IntStateHolder mutableIntStateOf(int value) {
        return CloneUtils.createMutableState(value, EmptyComposerSlot.defaultPolicy);
    }

    public static UiModifier then(Modifier first, Modifier second) {
        return ((UiModifier) first).then((UiModifier) second);
    }

    /** The modifier the composable being emitted was given; the bodies pass none here. */
    public static UiModifier composedModifier(Composer composer) {
        return ModifierCompanion.companion;
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
