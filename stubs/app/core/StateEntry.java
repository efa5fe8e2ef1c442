package app.core;

/** Stand-in for the runtime's holder of a dynamic composition local's state. */
public final class StateEntry implements State {
    public final StateValue state;

    public StateEntry(StateValue state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
