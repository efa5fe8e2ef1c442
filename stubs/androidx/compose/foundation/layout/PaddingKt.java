package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in: foundation-layout's padding functions under PaddingKt (the same calls as b). */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static UiModifier f(Modifier modifier, float all) {
        return b.f(modifier, all);
    }

    public static UiModifier g(Modifier modifier, float horizontal, float vertical) {
        return b.g(modifier, horizontal, vertical);
    }

    public static UiModifier h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return b.h(modifier, horizontal, vertical, defaults);
    }
}
