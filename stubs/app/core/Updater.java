package app.core;

/** Stand-in: Compose's Updater.set under its own name (see ResultKt). */
public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
