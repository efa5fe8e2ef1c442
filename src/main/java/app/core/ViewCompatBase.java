package app.core;

import com.torvinia.fensheng.model.CheckItem;

/**
 * One line of a self-check report, and the icon of the recheck button; and Compose's comparison
 * of two change-list parameters.
 */
public final class ViewCompatBase {
    private ViewCompatBase() {
    }

    public static boolean sameParameter(int first, int second) {
        return first == second;
    }

    public static ImageVector getDefaultIcon() {
        return Icons.named("Refresh");
    }

    /** The item's label, what was found against what was expected, and its verdict. */
    public static void drawItem(CheckItem item, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        String verdict = item.getSkipped() ? "跳过" : item.getOk() ? "通过" : "待处理";
        long tint = item.getSkipped() ? colors.textSecondary : item.getOk() ? colors.successColor : colors.warningColor;
        RowLayout.row(composer, androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 13, 6), () -> {
            ColumnLayout.column(composer, WeightModifier.weight(1f), () -> {
                BasicText.text(item.getLabel(), null, colors.textPrimary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
                BasicText.text(item.getActual() + " / " + item.getExpected(), null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 1, null, null, composer, 0, 0, 0);
            });
            BasicText.text(verdict, null, tint, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        });
    }
}
