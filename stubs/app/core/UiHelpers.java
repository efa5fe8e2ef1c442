package app.core;

/** Stand-in under an invented name for materializeModifier, an icon cache and the rectangle shape. */
public final class UiHelpers {
    /** Cache of the Clear icon, built on first use. */
    public static ImageVector clearIcon;
    public static VectorIcon outlinedGridView;
    public static final CornerShape rectangleShape = SurfaceDefaults.shape;

    private UiHelpers() {
    }

    /** material3's TextButton under this name too (see Box.container). */
    public static void button(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        Box.container(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static UiModifier materializeModifier(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
