package app.core;

/** A selection-bar action's label, in the colour its state gives it. */
public final class ActionLabelLambda implements TwoArgFunction {
    private final String label;
    private final long color;
    private final int kind;

    public ActionLabelLambda(String label, long color, int kind) {
        this.label = label;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        BasicText.text(label, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 10, 6), color, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        return UnitValue.unit;
    }
}
