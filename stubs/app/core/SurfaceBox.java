package app.core;

/** Stand-in: material3's Surface that is not clickable under another invented holder (see CardSurface). */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        CardSurface.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
