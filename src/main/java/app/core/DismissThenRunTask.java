package app.core;

/** A clone sheet removal: kind 0 uninstalls the clone, kind 1 removes a pending record. */
public final class DismissThenRunTask extends DismissThenRun {
    public DismissThenRunTask(ClickAction dismiss, CloneTask task, int kind) {
        super(dismiss, task, kind);
    }

    @Override
    protected void run(Object action) {
        ((CloneTask) action).invoke(kind == 0);
    }
}
