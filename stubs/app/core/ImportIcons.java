package app.core;

/** Stand-in under an invented name for the prebuilt Import icon. */
public final class ImportIcons {
    private ImportIcons() {
    }

    public static ImageVector importIcon() {
        return Icons.named("Import");
    }
}
