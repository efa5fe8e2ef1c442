package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in for foundation-layout's size functions under their minified names. */
public final class c {
    /** fillMaxSize(). */
    public static final FillElement b = new FillElement("fillMaxSize", 1f);

    private c() {
    }

    /** size(size). */
    public static UiModifier j(Modifier modifier, float size) {
        // Any Modifier but a UiModifier throws ClassCastException here, unlike Compose, whose size
        // takes any Modifier.
        return ((UiModifier) modifier).with("size", size);
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier c(Modifier modifier, float fraction) {
        return ((UiModifier) modifier).with("fillMaxWidth", fraction);
    }

    /** height(height). */
    public static UiModifier e(Modifier modifier, float height) {
        return ((UiModifier) modifier).with("height", height);
    }

    /** width(width). */
    public static UiModifier m(Modifier modifier, float width) {
        return ((UiModifier) modifier).with("width", width);
    }
}
