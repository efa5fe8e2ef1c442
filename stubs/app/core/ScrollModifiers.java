package app.core;

/** Stand-in for foundation's scroll modifiers and scroll state under another invented name (see ComposeLocals). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static UiModifier verticalScroll(Modifier modifier, ScrollPosition state) {
        return ComposeLocals.verticalScroll(modifier, state);
    }

    public static UiModifier horizontalScroll(Modifier modifier, ScrollPosition state) {
        return ((UiModifier) modifier).with("horizontalScroll", state);
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        return ScrollPosition.remember(composer);
    }
}
