package app.core;

/**
 * Opens a dialog or sheet by setting its state to true; kind tells the callers apart (10 the
 * announcements, 11 the feedback dialog of the settings tab). Kinds 7 and 8 (默认机型系列,
 * 定位策略) share one state and set it to their kind. Kind 13 closes one instead (the unbind
 * dialog's 取消), and kind 1 is the licence sheet's 续费 / 更换卡密: an empty code field, no
 * message, replace mode on.
 */
public final class ActionFactory implements Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    private final androidx.compose.runtime.MutableState code;
    private final androidx.compose.runtime.MutableState message;

    public ActionFactory(androidx.compose.runtime.MutableState state, int kind) {
        this(null, null, state, kind);
    }

    public ActionFactory(androidx.compose.runtime.MutableState code, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState state, int kind) {
        this.code = code;
        this.message = message;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            code.setValue("");
            message.setValue(null);
        }
        state.setValue(kind == 7 || kind == 8 ? (Object) kind : (Object) (kind != 13));
        return UnitValue.unit;
    }
}
