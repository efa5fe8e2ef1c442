package app.core;

/** Stand-in: another invented name of material3's clickable Surface (see i00). */
public final class Surface {
    private Surface() {
    }

    /** The surface that is not clickable (see CardSurface). */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        CardSurface.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void card(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        CardSurface.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void button(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long color, long contentColor, float tonalElevation, Object border, SharedEventChannel interactionSource, Object content, Composer composer, int changed, int defaults) {
        surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, defaults);
    }

    /** The surface that is not clickable, under this name too (see CardSurface). */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        CardSurface.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * The clickable form takes no shadowElevation here, though material3's clickable Surface does.
     */
    public static void surface(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long color, long contentColor, float tonalElevation, Object border, SharedEventChannel interactionSource, Object content, Composer composer, int changed, int defaults) {
        i00.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, defaults);
    }
}
