package app.core;

/**
 * The self-check card's recheck action: it runs the recheck unless a check is already running.
 */
public final class ClickLambda implements Function0 {
    public final int kind;
    public final ClickAction action;
    public final boolean running;

    public ClickLambda(int kind, ClickAction action, boolean running) {
        this.kind = kind;
        this.action = action;
        this.running = running;
    }

    @Override
    public Object invoke() {
        if (!running) {
            action.invoke();
        }
        return UnitValue.unit;
    }
}
