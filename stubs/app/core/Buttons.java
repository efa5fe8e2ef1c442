package app.core;

/** Stand-in for material3's Button: a pressable node around its content. */
public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, containerColor, contentColor, elevation, border, contentPadding, content). */
    public static void button(ClickAction onClick, Modifier modifier, boolean enabled, JW shape, long containerColor, long contentColor, float elevation, Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        UiModifier base = modifier != null ? (UiModifier) modifier : ModifierCompanion.companion;
        ScreenNode.open(composer, "layout", "modifier", base.with("background", containerColor), "onClick", onClick, "enabled", enabled || (defaults & 4) != 0);
        CardStyle.invokeWith(content, ButtonScope.INSTANCE, composer, 6);
        ScreenNode.close(composer);
    }
}
