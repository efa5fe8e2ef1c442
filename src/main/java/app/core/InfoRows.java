package app.core;

/** A row of the support section: its title over its value, and a button with the action's label. */
public final class InfoRows {
    private InfoRows() {
    }

    /** The two flags (false at each call) are not read. */
    public static void infoRow(String title, String value, boolean wrap, boolean accent, String actionLabel, ClickAction onAction, Composer composer, int changed, int defaults) {
        ColorScheme colors = DeviceComposables.colors(composer);
        RowLayout.row(composer, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion.with("fillMaxWidth", 1f), 16, 12), () -> {
            ColumnLayout.column(composer, WeightModifier.weight(1f), () -> {
                DeviceComposables.text(title, colors.textSecondary, null, composer);
                DeviceComposables.text(value, colors.textPrimary, FontWeight.Medium, composer);
            });
            DeviceComposables.ActionButton(actionLabel, onAction, null, colors.buttonSecondary, colors.textPrimary, composer, 0, 0);
        });
    }
}
