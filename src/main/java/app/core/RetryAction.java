package app.core;

/** Pressing retry loads the list again. */
public final class RetryAction implements Function0 {
    private final int kind;
    private final Consumer2 reload;

    public RetryAction(int kind, Consumer2 reload) {
        this.kind = kind;
        this.reload = reload;
    }

    @Override
    public Object invoke() {
        return reload.invoke(UnitValue.unit);
    }
}
