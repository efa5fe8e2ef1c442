package app.core;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * The app's action text row, and the tween and spring specs the screens animate with.
 */
public final class BaseDecoder {
    private BaseDecoder() {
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
