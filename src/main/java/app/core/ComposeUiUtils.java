package app.core;

/**
 * The app's settings card, the spacer and icon helpers the screens call, and androidx.core's
 * edge-to-edge switch of a window and Kotlin's joinToString.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /**
     * A settings card: label and subtitle, an optional tag, and a switch showing whether the
     * setting is on; pressing it runs the action while it is enabled.
     */
    public static void SettingsCard(String label, String subtitle, boolean enabled, boolean checked, String tag, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1418350302);
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        UiModifier card = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.b.g(ModifierCompanion.companion, 16, 12), null, null, enabled, null, onClick, 0);
        RowLayout.row(composer, card, () -> {
            ColumnLayout.column(composer, WeightModifier.weight(1f), () -> {
                BasicText.text(label, null, enabled ? colors.textPrimary : colors.textSecondary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
                BasicText.text(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 1, null, null, composer, 0, 0, 0);
            });
            composer.startReplaceGroup(0x5e75);
            if (tag != null) {
                BasicText.text(tag, null, colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            }
            composer.endReplaceGroup();
            SheetControl.toggle(checked, enabled ? onClick : null, composer, 0);
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRowContent(label, subtitle, enabled, checked, tag, onClick, changed, defaults);
        }
    }

    public static ImageVector getSmartphoneIcon() {
        return Icons.named("Smartphone");
    }

    public static ImageVector getNotificationsActiveIcon() {
        return Icons.named("NotificationsActive");
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void BoxLayout(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Whether a flag state is on; the screens read it under these four names. */
    public static boolean readFlag(androidx.compose.runtime.MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean readBoolean(androidx.compose.runtime.MutableState state) {
        return readFlag(state);
    }

    public static boolean isBackgroundEnabled(androidx.compose.runtime.MutableState state) {
        return readFlag(state);
    }

    public static boolean isKeepAliveEnabled(androidx.compose.runtime.MutableState state) {
        return readFlag(state);
    }

    /** An app's brand colours from its package name: a light background and a dark letter of one hue. */
    public static FeedbackResult getBrandTheme(String packageName) {
        float hue = Math.floorMod(packageName.hashCode(), 360);
        return new FeedbackResult(new ColorTokens(0xFFFFFFFFL & android.graphics.Color.HSVToColor(new float[]{hue, 0.15f, 0.97f})), new ColorTokens(0xFFFFFFFFL & android.graphics.Color.HSVToColor(new float[]{hue, 0.8f, 0.45f})));
    }

    /** WindowCompat.setDecorFitsSystemWindows: whether the content is laid out clear of the system bars. */
    @SuppressWarnings("deprecation")
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }

    /** The items' texts joined by the separator. */
    public static String joinStrings(String separator, java.util.List<?> items) {
        return CollectionExtensions.joinToString$default(items, separator, null, null, null, 0);
    }
}
