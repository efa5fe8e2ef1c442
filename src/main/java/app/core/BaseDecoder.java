package app.core;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * The app's action text row, and the tween spec the screens animate with.
 */
public final class BaseDecoder {
    private BaseDecoder() {
    }

    /** tween(duration, delay, easing); the defaults bits leave out the delay (2) and easing (4). */
    public static AnimationSpec2 createScrollState(int durationMillis, int delayMillis, Easing easing, int defaults) {
        Easing curve = (defaults & 4) != 0 || easing == null ? Easing.DEFAULT : easing;
        return new AnimationSpec2(AnimationSpecKt.tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, curve.easing));
    }
}
