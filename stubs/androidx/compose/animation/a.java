package androidx.compose.animation;

import app.core.CardStyle;
import app.core.Composer;
import app.core.Consumer2;
import app.core.OffsetAnimator;
import app.core.UiModifier;

/**
 * Stand-in for animation's AnimatedVisibility under its minified name: the content is there while
 * the transition's target is visible; enter and exit run at once, as nothing is drawn.
 */
public final class a {
    private a() {
    }

    public static void a(OffsetAnimator transition, Consumer2 visible, UiModifier modifier, Object enter, Object exit, Object shouldDispose, CardStyle content, Composer composer, int changed) {
        composer.startReplaceGroup(0x0a17);
        if (Boolean.TRUE.equals(visible.invoke(transition.targetState))) {
            content.invoke(AnimatedScope.INSTANCE, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The scope the content gets. */
    public static final class AnimatedScope {
        public static final AnimatedScope INSTANCE = new AnimatedScope();

        private AnimatedScope() {
        }
    }
}
