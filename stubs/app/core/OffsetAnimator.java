package app.core;

/** Stand-in for Compose's Transition: the state it runs to. */
public final class OffsetAnimator {
    public final Object targetState;

    public OffsetAnimator(Object targetState) {
        this.targetState = targetState;
    }
}
