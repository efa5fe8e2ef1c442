package app.core;

import androidx.compose.animation.core.AnimationSpec;

/** Stand-in: Compose's AnimationSpec under an invented name, holding the real spec. */
public final class AnimationSpec2 {
    public final AnimationSpec spec;

    public AnimationSpec2(AnimationSpec spec) {
        this.spec = spec;
    }
}
