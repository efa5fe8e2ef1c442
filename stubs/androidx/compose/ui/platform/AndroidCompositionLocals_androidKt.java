package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stand-in for Compose UI's Android composition locals under their minified names: a
 * LocalConfiguration, b LocalContext, f LocalView. Like the real ones they have no default; the
 * activity that hosts the composition provides them.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<android.content.res.Configuration> a = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalConfiguration"));
    public static final ProvidableCompositionLocal<android.content.Context> b = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalContext"));
    public static final ProvidableCompositionLocal<android.view.View> f = CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    private static <T> T missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
