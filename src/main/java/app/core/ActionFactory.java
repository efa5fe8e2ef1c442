package app.core;

/**
 * Opens a dialog or sheet by setting its state to true; kind tells the callers apart (10 the
 * announcements, 11 the feedback dialog of the settings tab).
 */
public final class ActionFactory implements ClickAction {
    public final MutableState state;
    public final int kind;

    public ActionFactory(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return UnitValue.unit;
    }
}
