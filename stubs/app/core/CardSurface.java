package app.core;

/** Stand-in for material3's Surface that is not clickable: a node with its colour around its content. */
public final class CardSurface {
    private CardSurface() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        UiModifier base = modifier != null ? (UiModifier) modifier : ModifierCompanion.companion;
        ScreenNode.open(composer, "layout", "modifier", base.with("shape", shape).with("background", color).with("border", border));
        CardStyle.invokeWith(content, composer, 0);
        ScreenNode.close(composer);
    }
}
