package androidx.compose.foundation.layout;

import app.core.UiModifier;

/** Stand-in for foundation-layout's size functions under their minified names. */
public final class c {
    private c() {
    }

    /** size(size). */
    public static UiModifier j(UiModifier modifier, float size) {
        return modifier.with("size", size);
    }
}
