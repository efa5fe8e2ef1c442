package app.core;

/** Stand-in: Compose's Updater.set under another invented holder (see ResultKt), and prebuilt icons. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** The empty-state icon of a list. */
    public static VectorIcon emptyImageVector() {
        return Icons.named("Place");
    }

    public static VectorIcon locationIcon() {
        return Icons.named("Location");
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
