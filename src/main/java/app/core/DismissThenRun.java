package app.core;

/**
 * A clone sheet action: it closes the sheet, then runs the row's action. The kind only tells the
 * rows apart.
 */
public class DismissThenRun implements ClickAction {
    public final ClickAction dismiss;
    public final Object action;
    public final int kind;

    public DismissThenRun(ClickAction dismiss, Object action, int kind) {
        this.dismiss = dismiss;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        if (action != null) {
            run(action);
        }
        return UnitValue.unit;
    }

    protected void run(Object action) {
        ((ClickAction) action).invoke();
    }
}
