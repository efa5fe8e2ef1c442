package androidx.compose.foundation.layout;

import app.core.UiModifier;

/** Stand-in for foundation-layout's padding functions under their minified names. */
public final class b {
    private b() {
    }

    /** padding(horizontal, vertical). */
    public static UiModifier g(UiModifier modifier, float horizontal, float vertical) {
        return modifier.with("padding", new float[] {horizontal, vertical, horizontal, vertical});
    }
}
