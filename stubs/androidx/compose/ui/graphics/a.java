package androidx.compose.ui.graphics;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in for Compose UI's graphicsLayer modifier under its minified name: keeps the layer block. */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, Object block) {
        return ((UiModifier) modifier).with("graphicsLayer", block);
    }
}
