package androidx.compose.material3;

import app.core.UiModifier;

/** Stand-in for material3's minimum interactive size modifier. */
public final class MinimumInteractiveModifier extends UiModifier {
    public static final MinimumInteractiveModifier a = new MinimumInteractiveModifier();

    private MinimumInteractiveModifier() {
        super(null, "minimumInteractiveSize", 48f);
    }
}
