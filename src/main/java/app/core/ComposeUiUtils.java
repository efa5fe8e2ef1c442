package app.core;

/**
 * The app's settings card, and the spacer and icon helpers the screens call.
 */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    public static ImageVector getSmartphoneIcon() {
        return Icons.named("Smartphone");
    }

    public static ImageVector getNotificationsActiveIcon() {
        return Icons.named("NotificationsActive");
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void BoxLayout(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
