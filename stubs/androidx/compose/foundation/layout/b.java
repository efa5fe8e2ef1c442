package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in for foundation-layout's padding functions under their minified names. */
public final class b {
    private b() {
    }

    /** PaddingValues(start, top, end, bottom). */
    public static app.core.PaddingValues a(float start, float top, float end, float bottom) {
        return new app.core.PaddingValues(start, top, end, bottom);
    }

    /** offset(x) on the empty modifier. */
    public static UiModifier d(float x) {
        return app.core.ModifierCompanion.companion.with("offset", x);
    }

    /** padding(start, top, end, bottom). */
    private static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ((UiModifier) modifier).with("padding", new float[] {start, top, end, bottom});
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier i(Modifier modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) where the defaults bits leave sides at 0. */
    public static UiModifier j(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    /** padding(all). */
    public static UiModifier f(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static UiModifier g(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) where the defaults bits leave out the zero ones. */
    public static UiModifier h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return g(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
}
