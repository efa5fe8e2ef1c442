package app.core;

/**
 * The quick tiles of the clone sheet: icon, title and a short state in a pressable card; an
 * active tile shows its state in the accent colour.
 */
public final class SheetTiles {
    private SheetTiles() {
    }

    /** Color(argb): colours are ARGB longs here. */
    public static long colorOf(long argb) {
        return argb;
    }

    public static void quickTile(Object icon, String title, String state, boolean active, Modifier modifier, ClickAction onClick, Composer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        UiModifier tile = androidx.compose.foundation.a.d(((UiModifier) modifier).with("background", colors.surfaceVariant), null, null, onClick != null, null, onClick, 0);
        ColumnLayout.column(composer, androidx.compose.foundation.layout.b.g(tile, 8, 10), () -> {
            IconView.icon(icon, null, androidx.compose.foundation.layout.c.j(ModifierCompanion.companion, 20), active ? colors.accent : colors.iconColor, composer, 0, 0);
            BasicText.text(title, null, colors.textPrimary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            BasicText.text(state, null, active ? colors.accent : colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        });
    }
}
