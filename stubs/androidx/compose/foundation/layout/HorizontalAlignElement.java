package androidx.compose.foundation.layout;

import app.core.ModifierCompanion;
import app.core.UiModifier;

/** Stand-in for foundation-layout's ColumnScope.align modifier element. */
public final class HorizontalAlignElement extends UiModifier {
    public HorizontalAlignElement(Object alignment) {
        super(ModifierCompanion.companion, "align", alignment);
    }
}
