package app.core;

/** Stand-in: a real snapshot MutableState seen under every invented name of MutableState. */
public final class SnapshotState implements StateValue, MutableState, StateCell, OG, IntStateHolder, ValueStateHolder, StateHolder {
    private final androidx.compose.runtime.MutableState state;

    public SnapshotState(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return state.component2();
    }
}
