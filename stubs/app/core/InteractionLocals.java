package app.core;

import androidx.compose.runtime.CompositionLocalKt;

/** Stand-in for material3's LocalMinimumInteractiveComponentEnforcement (on by default). */
public final class InteractionLocals {
    public static final LocalKey minimumInteractive = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> true));

    private InteractionLocals() {
    }
}
