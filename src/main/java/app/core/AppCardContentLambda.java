package app.core;

/** The select-all button's label: select all, or clear when everything is selected. */
public final class AppCardContentLambda implements TwoArgFunction {
    private final int kind;
    private final ColorScheme colors;
    private final Event event;
    private final boolean allSelected;

    public AppCardContentLambda(int kind, ColorScheme colors, Event event, boolean allSelected) {
        this.kind = kind;
        this.colors = colors;
        this.event = event;
        this.allSelected = allSelected;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        String label = (allSelected ? "取消全选" : "全选") + " (" + event.selectedCount + "/" + event.totalCount + ")";
        BasicText.text(label, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 10, 6), colors.surface, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        return UnitValue.unit;
    }
}
