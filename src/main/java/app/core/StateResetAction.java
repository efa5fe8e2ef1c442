package app.core;

/**
 * Kinds 0 and 1, a filter sheet's 全部分组 / 全部标签 row: clears the chosen group or tag and
 * closes the sheet. (LicenseSheetContent's kinds 8 to 10 come with that sheet.)
 */
public final class StateResetAction implements ClickAction {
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
        chosen.setValue(null);
        sheetOpen.setValue(false);
        return UnitValue.unit;
    }
}
