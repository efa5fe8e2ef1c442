package app.core;

import android.view.View;

/** The side effects the app's screens run. */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key): runs the block while the key stays the same, and again when it changes. */
    public static void launchedEffect(Object key, Composer composer, CoroutineFunction block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }

    /** SideEffect: styles the window for the shown tab each time the composition that shows it is applied. */
    public static void updateWindowStyle(View view, String key, Boolean lightTheme, ValueCallback callback, Composer composer) {
        composer.real.recordSideEffect(() -> {
            callback.invoke(key);
            return kotlin.Unit.INSTANCE;
        });
    }
}
