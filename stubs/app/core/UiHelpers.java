package app.core;

/** Stand-in under an invented name for materializeModifier, an icon cache and the rectangle shape. */
public final class UiHelpers {
    /** Cache of the Clear icon, built on first use. */
    public static ImageVector clearIcon;
    public static VectorIcon outlinedGridView;
    public static final CornerShape rectangleShape = SurfaceDefaults.shape;

    private UiHelpers() {
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
