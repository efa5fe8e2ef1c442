package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.UiModifier;

/** Stand-in: foundation-layout's size functions under SizeKt (the same calls as c). */
public final class SizeKt {
    private SizeKt() {
    }

    public static UiModifier j(Modifier modifier, float size) {
        return c.j(modifier, size);
    }

    public static UiModifier m(Modifier modifier, float width) {
        return c.m(modifier, width);
    }
}
