package app.core;

/** Stand-in for material3's LocalMinimumInteractiveComponentEnforcement. */
public final class InteractionLocals {
    public static final LocalKey minimumInteractive = new LocalKey("minimumInteractive");

    private InteractionLocals() {
    }
}
