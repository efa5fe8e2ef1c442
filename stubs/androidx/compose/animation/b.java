package androidx.compose.animation;

import app.core.ModifierCompanion;
import app.core.UiModifier;

/** Stand-in for animation's animateContentSize under its minified name. */
public final class b {
    private b() {
    }

    public static UiModifier a(Object spec) {
        return ModifierCompanion.companion.with("animateContentSize", spec);
    }
}
