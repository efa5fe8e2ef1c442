package app.core;

/** Stand-in: material3's Surface under another invented holder (see Surface). */
public final class SurfaceViews {
    private SurfaceViews() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        CardSurface.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void clickableSurface(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long color, long contentColor, float tonalElevation, Object border, SharedEventChannel interactionSource, Object content, Composer composer, int changed, int defaults) {
        Surface.surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, defaults);
    }
}
