package app.core;

/** The app's list section header: a title and, beside it, a short status line. */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void SectionHeader(String title, Modifier modifier, String status, Composer composer, int changed, int defaults) {
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        RowLayout.row(composer, androidx.compose.foundation.layout.b.g(modifier != null ? modifier : ModifierCompanion.companion, 4, 6), () -> {
            BasicText.text(title, WeightModifier.weight(1f), colors.textPrimary, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            composer.startReplaceGroup(0x5e78);
            if (status != null) {
                BasicText.text(status, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            }
            composer.endReplaceGroup();
        });
    }
}
