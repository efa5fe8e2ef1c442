package app.core;

/**
 * The app's settings card, and the spacer helpers the screens call.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void BoxLayout(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
