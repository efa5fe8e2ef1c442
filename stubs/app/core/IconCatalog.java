package app.core;

/** Stand-in under an invented name for the prebuilt Folder icon. */
public final class IconCatalog {
    private IconCatalog() {
    }

    public static ImageVector groupIcon() {
        return Icons.named("Folder");
    }
}
