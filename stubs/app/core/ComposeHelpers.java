package app.core;

/** Stand-in for Compose helpers under an invented name: materializeModifier and the rectangle shape. */
public final class ComposeHelpers {
    public static final CornerShape rectangle = SurfaceDefaults.shape;

    private ComposeHelpers() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
