package app.core;

/** Stand-in under an invented name for the prebuilt Refresh icon. */
public final class RefreshIcons {
    private RefreshIcons() {
    }

    public static ImageVector refresh() {
        return Icons.named("Refresh");
    }
}
