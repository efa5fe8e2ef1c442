package app.core;

/** Stand-in for a Runnable that runs a callback, posted to a view's handler. */
public final class ActionRunnable implements Runnable {
    private final ClickAction action;
    private final int kind;

    public ActionRunnable(ClickAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
