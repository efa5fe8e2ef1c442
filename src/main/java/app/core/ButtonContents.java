package app.core;

/** The contents of the sheet's buttons. */
public final class ButtonContents {
    private ButtonContents() {
    }

    /** The kernel banner's label. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> kernelUpdate = (scope, composer, changed) -> {
        BasicText.text("更新内核", null, 0xFF1B1B1FL, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        return UnitValue.unit;
    };

    /** The unbind dialog's dismiss label. */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> CONTENT = (scope, composer, changed) -> {
        BasicText.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        return UnitValue.unit;
    };
}
