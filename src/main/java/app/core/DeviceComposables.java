package app.core;

import androidx.compose.ui.unit.ConstraintsKt;
import java.util.List;

/**
 * The app's shared composables, which the screens and sheets build their content from, and the
 * constraint helpers the layout policies call. The defaults bits follow the parameters' order.
 */
public final class DeviceComposables {
    /** Cache of the Outlined.CloudSync icon, built on first use. */
    public static ImageVector focusOwnerRef;
    /** Cache of the Outlined.Archive icon, built on first use. */
    public static VectorIcon sharedPayloadRef;

    private DeviceComposables() {
    }

    static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ColorLocal.key);
    }

    private static UiModifier orEmpty(Modifier modifier) {
        return modifier != null ? (UiModifier) modifier : ModifierCompanion.companion;
    }

    /** A flag state's value (ComposeUiUtils.readFlag). */
    static boolean getBooleanState(StateHolder state) {
        return ComposeUiUtils.readFlag(state);
    }

    static void text(String text, long color, Object weight, Composer composer) {
        BasicText.text(text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    /** A thin rule across the width, in the given colour. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ScreenNode.emit(composer, "divider", "modifier", orEmpty(modifier).with("height", (defaults & 2) != 0 ? 1f : thickness), "color", color);
    }

    public static void PaddedBox(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A rounded card holding a column of content. */
    public static void card(Modifier modifier, Object content, Composer composer, int changed) {
        ColorScheme colors = colors(composer);
        CardSurface.surface(orEmpty(modifier).then(androidx.compose.foundation.layout.c.c(ModifierCompanion.companion, 1f)), CornerShapes.rounded(16), colors.cardBackground, 0L, 0, 0, null, new Le(0x5ec7, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ColumnLayout.column((Composer) c, ModifierCompanion.companion, () -> CardStyle.invokeWith(content, ColumnScope.INSTANCE, c, 6));
            return Unit.INSTANCE;
        }, true), composer, 0, 0);
    }

    public static void Section(Modifier modifier, Object content, Composer composer, int changed) {
        card(modifier, content, composer, changed);
    }

    public static void fsCard(Modifier modifier, Object content, Composer composer, int changed) {
        card(modifier, content, composer, changed);
    }

    /**
     * One settings row: icon, title, subtitle and a trailing value; pressing the row runs the
     * action. A highlighted row shows its value in the accent colour.
     */
    public static void settingsRow(Object icon, String title, String subtitle, String value, boolean checked, boolean toggle, Object trailing, ClickAction onClick, boolean highlighted, Composer composer, int changed, int defaults) {
        ColorScheme colors = colors(composer);
        UiModifier row = androidx.compose.foundation.a.d(ModifierCompanion.companion.with("fillMaxWidth", 1f), null, null, onClick != null, null, onClick, 0);
        RowLayout.row(composer, androidx.compose.foundation.layout.b.g(row, 16, 12), () -> {
            IconView.icon(icon, null, androidx.compose.foundation.layout.c.j(ModifierCompanion.companion, 22), colors.iconColor, composer, 0, 0);
            ColumnLayout.column(composer, WeightModifier.weight(1f), () -> {
                text(title, colors.textPrimary, FontWeight.Medium, composer);
                composer.startReplaceGroup(0x5e71);
                if (subtitle != null) {
                    text(subtitle, colors.textSecondary, null, composer);
                }
                composer.endReplaceGroup();
            });
            composer.startReplaceGroup(0x5e72);
            if (value != null) {
                text(value, highlighted ? colors.accent : colors.textSecondary, null, composer);
            }
            composer.endReplaceGroup();
        });
    }

    public static void SettingsRow(Object icon, String title, String subtitle, String value, boolean checked, boolean toggle, Object trailing, ClickAction onClick, boolean highlighted, Composer composer, int changed, int defaults) {
        settingsRow(icon, title, subtitle, value, checked, toggle, trailing, onClick, highlighted, composer, changed, defaults);
    }

    /** A section's title above its card. */
    public static void sectionHeader(String title, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        ColorScheme colors = colors(composer);
        BasicText.text(title, androidx.compose.foundation.layout.b.g(orEmpty(modifier), 4, 6), colors.textSecondary, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    public static void LabeledValue(String title, Modifier modifier, Object trailing, Composer composer, int changed, int defaults) {
        sectionHeader(title, modifier, trailing, composer, changed, defaults);
    }

    /** A titled card of points, one line each. */
    public static void ErrorPanel(String title, List<String> points, Composer composer, int changed) {
        ColorScheme colors = colors(composer);
        ColumnLayout.column(composer, androidx.compose.foundation.layout.b.f(ModifierCompanion.companion, 14), () -> {
            text(title, colors.textPrimary, FontWeight.SemiBold, composer);
            composer.startReplaceGroup(0x5e73);
            for (String point : points) {
                text("· " + point, colors.textSecondary, null, composer);
            }
            composer.endReplaceGroup();
        });
    }

    /** A score in a ring; a negative score is not known yet. */
    public static void ScoreCircle(int score, Modifier modifier, float size, float stroke, Composer composer, int changed) {
        ColorScheme colors = colors(composer);
        long tint = score < 0 ? colors.textSecondary : score >= 80 ? colors.successColor : colors.warningColor;
        ColumnLayout.column(composer, androidx.compose.foundation.layout.c.j(orEmpty(modifier), size), () -> {
            ProgressIndicator.circular(ModifierCompanion.companion, tint, stroke, colors.surfaceVariant, 0, composer, 0, 0);
            text(score < 0 ? "--" : String.valueOf(score), tint, FontWeight.Bold, composer);
        });
    }

    /** An alert dialog, shown as a sheet: its title, text, confirm and dismiss buttons. */
    public static void DetailedBackground(Object onDismiss, Object confirmButton, Modifier modifier, Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        ScreenNode.open(composer, "sheet", "onDismiss", onDismiss);
        for (Object content : new Object[] {title, text, confirmButton, dismissButton}) {
            composer.startReplaceGroup(0x5e76);
            if (content != null) {
                CardStyle.invokeWith(content, composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScreenNode.close(composer);
    }

    /** A full-width filled button with its label. */
    public static void ActionButton(String label, ClickAction onClick, Modifier modifier, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ColorScheme colors = colors(composer);
        long container = (defaults & 8) != 0 ? colors.buttonPrimary : containerColor;
        long content = (defaults & 16) != 0 ? colors.surface : contentColor;
        Buttons.button(onClick, orEmpty(modifier).with("fillMaxWidth", 1f), true, CornerShapes.rounded(13), container, content, 0, null, null, new Le(0x5e74, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            text(label, content, FontWeight.SemiBold, (Composer) c);
            return Unit.INSTANCE;
        }, true), composer, 0, 0);
    }

    public static void primaryButton(String label, ClickAction onClick, Modifier modifier, long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        ActionButton(label, onClick, modifier, containerColor, contentColor, composer, changed, defaults);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The largest size the other axis may take when one axis needs the given size. */
    public static int maxAllowedForSize(int size) {
        return (1 << (31 - ConstraintsKt.bitsNeedForSizeUnchecked(size))) - 2;
    }
}
