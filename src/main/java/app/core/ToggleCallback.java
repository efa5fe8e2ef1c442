package app.core;

/** Pressing the filter card opens or closes its sheet: flips the flag it holds. */
public final class ToggleCallback implements ClickAction {
    private final androidx.compose.runtime.MutableState flag;
    private final int kind;

    public ToggleCallback(androidx.compose.runtime.MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return UnitValue.unit;
    }
}
