package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in for foundation-layout's size functions under their minified names. */
public final class c {
    private c() {
    }

    /** size(size). */
    public static UiModifier j(Modifier modifier, float size) {
        return ((UiModifier) modifier).with("size", size);
    }

    /** width(width). */
    public static UiModifier m(Modifier modifier, float width) {
        return ((UiModifier) modifier).with("width", width);
    }
}
