package app.core;

/** Stand-in under an invented name for a prebuilt material icon. */
public final class ViewCompatBase {
    private ViewCompatBase() {
    }

    public static ImageVector getDefaultIcon() {
        return Icons.named("Default");
    }
}
