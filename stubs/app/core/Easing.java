package app.core;

import androidx.compose.animation.core.EasingKt;

/** Stand-in: Compose's Easing under an invented name, holding the real one. */
public final class Easing {
    public static final Easing DEFAULT = new Easing(EasingKt.getFastOutSlowInEasing());

    public final androidx.compose.animation.core.Easing easing;

    public Easing(androidx.compose.animation.core.Easing easing) {
        this.easing = easing;
    }

    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
