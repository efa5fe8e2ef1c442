package app.core;

/** Stand-in under an invented name for a prebuilt material icon and the Spacer. */
public final class SharedUi {
    private SharedUi() {
    }

    public static ImageVector announcementIcon() {
        return Icons.named("Announcement");
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
