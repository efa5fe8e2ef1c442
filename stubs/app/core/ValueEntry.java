package app.core;

/** Stand-in for the runtime's holder of a static composition local's value. */
public final class ValueEntry implements State {
    public final Object value;

    public ValueEntry(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
