package androidx.compose.foundation.layout;

import app.core.ModifierCompanion;
import app.core.UiModifier;

/** Stand-in for foundation-layout's fill modifier element. */
public final class FillElement extends UiModifier {
    public FillElement(String direction, float fraction) {
        super(ModifierCompanion.companion, direction, fraction);
    }
}
