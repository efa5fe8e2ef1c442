package app.core;

/** Stand-in for the runtime's value holder of a composition local. */
public interface State {
    default Object compute(ComposeLayout layout) {
        return getValue();
    }

    default Object getValue() {
        return compute(null);
    }
}
