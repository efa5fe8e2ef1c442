package app.core;

/** Stand-in for Compose helpers under an invented name: materializeModifier and the rectangle shape. */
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

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
