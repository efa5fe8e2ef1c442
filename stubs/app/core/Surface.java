package app.core;

/** Stand-in: another invented name of material3's clickable Surface (see i00). */
public final class Surface {
    private Surface() {
    }

    public static void surface(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long color, long contentColor, float tonalElevation, x9 border, SharedEventChannel interactionSource, Object content, Composer composer, int changed, int defaults) {
        i00.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, (Le) content, composer, changed, defaults);
    }
}
