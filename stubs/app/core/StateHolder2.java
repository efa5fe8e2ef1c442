package app.core;

/** Stand-in for the runtime's lazy holder of a composition local's default value. */
public final class StateHolder2 implements State {
    private final ClickAction factory;
    private Object value;
    private boolean computed;

    public StateHolder2(ClickAction factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object getValue() {
        if (!computed) {
            value = factory.invoke();
            computed = true;
        }
        return value;
    }
}
