package app.core;

/** Stand-in: Compose's Updater.set under another invented holder (see ResultKt), and prebuilt icons. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static VectorIcon locationIcon() {
        return Icons.named("Location");
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
