package app.core;

/** Stand-in: Compose's Updater.set under another invented name (see ResultKt). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
