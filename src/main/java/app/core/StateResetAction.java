package app.core;

/**
 * Kinds 0 and 1, a filter sheet's 全部分组 / 全部标签 row: clears the chosen group or tag and
 * closes the sheet. The licence sheet's: 8 leaves replace mode (取消更换) and 10 closes the sheet
 * (暂不激活), each clearing the message; 9 closes the unbind dialog unless an unbind is running.
 */
public final class StateResetAction implements Function0 {
    private final androidx.compose.runtime.MutableState chosen;
    private final androidx.compose.runtime.MutableState sheetOpen;
    private final int kind;

    public StateResetAction(androidx.compose.runtime.MutableState chosen, androidx.compose.runtime.MutableState sheetOpen, int kind) {
        this.chosen = chosen;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8 || kind == 10) {
            chosen.setValue(false);
            sheetOpen.setValue(null);
        } else if (kind == 9) {
            if (!Boolean.TRUE.equals(chosen.getValue())) {
                sheetOpen.setValue(false);
            }
        } else {
            chosen.setValue(null);
            sheetOpen.setValue(false);
        }
        return UnitValue.unit;
    }
}
