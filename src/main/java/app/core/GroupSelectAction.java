package app.core;

/** A filter sheet's row (kind 0 a group, 1 a tag): chooses it and closes the sheet. */
public final class GroupSelectAction implements ClickAction {
    private final String value;
    private final androidx.compose.runtime.MutableState chosen;
    private final androidx.compose.runtime.MutableState sheetOpen;
    private final int kind;

    public GroupSelectAction(String value, androidx.compose.runtime.MutableState chosen, androidx.compose.runtime.MutableState sheetOpen, int kind) {
        this.value = value;
        this.chosen = chosen;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        chosen.setValue(value);
        sheetOpen.setValue(false);
        return UnitValue.unit;
    }
}
