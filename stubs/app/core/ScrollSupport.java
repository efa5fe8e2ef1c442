package app.core;

/** Stand-in for foundation's vertical scroll and scroll state under another invented holder (see ComposeLocals). */
public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static UiModifier scrollable(Modifier modifier, ScrollPosition state) {
        return ComposeLocals.verticalScroll(modifier, state);
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        return ScrollPosition.remember(composer);
    }
}
