package app.core;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * The app's action text row, and the tween and spring specs the screens animate with.
 */
public final class BaseDecoder {
    private BaseDecoder() {
    }

    /** A pressable line of text: title and subtitle; pressing it runs the action while enabled. */
    public static void ActionText(ActionModel modifier, String title, String subtitle, boolean enabled, UiModifier style, Callback onAction, Composer composer, int changed) {
        composer.startRestartGroup(1346513262);
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        UiModifier base = ((UiModifier) modifier).then(style != null ? style : ModifierCompanion.companion);
        ColumnLayout.column(composer, androidx.compose.foundation.a.d(base, null, null, enabled, null, onAction, 0), () -> {
            BasicText.text(title, null, enabled ? colors.accent : colors.textSecondary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            composer.startReplaceGroup(0x5e76);
            if (subtitle != null) {
                BasicText.text(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 1, null, null, composer, 0, 0, 0);
            }
            composer.endReplaceGroup();
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeTextAction(modifier, title, subtitle, enabled, style, onAction, changed);
        }
    }

    /** Color.toArgb(): the colour as an ARGB int. */
    public static int toArgb(long color) {
        return (int) color;
    }

    /** spring(dampingRatio, stiffness); the defaults bit 4 leaves out the visibility threshold. */
    public static AnimationSpec2 defaultSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimationSpec2(AnimationSpecKt.spring(dampingRatio, stiffness, (defaults & 4) != 0 ? null : visibilityThreshold));
    }

    /** tween(duration, delay, easing); the defaults bits leave out the delay (2) and easing (4). */
    public static AnimationSpec2 createScrollState(int durationMillis, int delayMillis, Easing easing, int defaults) {
        Easing curve = (defaults & 4) != 0 || easing == null ? Easing.DEFAULT : easing;
        return new AnimationSpec2(AnimationSpecKt.tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, curve.easing));
    }
}
