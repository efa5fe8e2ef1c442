package app.core;

/** Stand-in: Updater.set for the compound key under another invented name (see ComposeUpdater). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }

    public static void updateKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        ComposeUpdater.updateKey(value, composer, key, setter);
    }
}
