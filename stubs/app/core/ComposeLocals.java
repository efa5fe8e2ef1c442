package app.core;

/** Stand-in for foundation's scroll modifier and scroll state under an invented name. */
public final class ComposeLocals {
    private ComposeLocals() {
    }

    public static UiModifier verticalScroll(Modifier modifier, ScrollPosition state) {
        return ((UiModifier) modifier).with("verticalScroll", state);
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        return ScrollPosition.remember(composer);
    }
}
