package app.core;

/**
 * Stand-in: material3's Surface under its minified name. The clickable surface (b) runs the first
 * commit's own surface body, ChipLambda.
 */
public final class i00 {
    private i00() {
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content). */
    public static void b(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long color, long contentColor, float tonalElevation, Object border, SharedEventChannel interactionSource, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1164547968);
        // The defaults bits follow material3's parameters: bit 2 leaves enabled at its default, true.
        enabled = enabled || (defaults & 4) != 0;
        new ChipLambda((OF) (modifier != null ? modifier : ModifierCompanion.companion), shape, color, tonalElevation, (x9) border, interactionSource, enabled, onClick, 0, content instanceof Le ? (Le) content : new Le(-1164547968, content, true)).g(composer, 0);
        composer.endReplaceGroup();
    }

    /** The surface's modifier: shape, background colour and border. */
    public static UiModifier c(OF modifier, JW shape, long color, x9 border, float shadowPx) {
        return ((UiModifier) modifier).with("shape", shape).with("background", color).with("border", border);
    }

    /** The surface's colour at a tonal elevation; plain colours here. */
    public static long d(long color, float elevation, Composer composer) {
        return color;
    }
}
