package app.core;

/** Stand-in: Compose's Updater.set under an invented name (see ResultKt). */
public final class Helpers {
    private Helpers() {
    }

    public static void updateNode(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
