package app.core;

/** The selection bar's "more" button: the three-dot icon. */
public final class ButtonContentLambda implements ComposableBlock {
    private final ColorScheme colors;
    private final int kind;

    public ButtonContentLambda(ColorScheme colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        IconView.icon(Icons.named("MoreHoriz"), "更多", androidx.compose.foundation.layout.c.j(ModifierCompanion.companion, 20), colors.textSecondary, (Composer) composer, 0, 0);
        return UnitValue.unit;
    }
}
