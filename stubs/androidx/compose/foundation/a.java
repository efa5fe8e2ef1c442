package androidx.compose.foundation;

import app.core.ClickAction;
import app.core.Modifier;
import app.core.OF;
import app.core.UiModifier;

/** Stand-in for foundation's background and clickable modifiers under their minified names. */
public final class a {
    private a() {
    }

    /** background(color, shape). */
    public static UiModifier a(Modifier modifier, long color, Object shape) {
        return ((UiModifier) modifier).with("background", color);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick): keeps the handler. */
    public static UiModifier d(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role, ClickAction onClick, int defaults) {
        // The defaults bits count clickable's own parameters: bit 2 leaves enabled at true.
        return ((UiModifier) modifier).with("enabled", enabled || (defaults & 4) != 0).with("onClick", onClick);
    }
}
