package app.core;

/** Stand-in: Compose's Updater.set under another invented holder (see ResultKt). */
public final class InsetsController {
    private InsetsController() {
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
