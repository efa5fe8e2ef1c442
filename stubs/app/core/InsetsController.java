package app.core;

/**
 * Stand-in: Compose's Updater.set under another invented holder (see ResultKt), and under the same
 * name androidx.core's window insets controller, which turns a bar's light appearance (dark icons)
 * on or off (EdgeToEdgeControllers.java).
 */
public abstract class InsetsController {
    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
