package app.core;

/** Stand-in under an invented name for prebuilt material icons and an icon cache. */
public final class CommonIcons {
    /** Cache of the Edit icon, built on first use. */
    public static VectorIcon editIcon;

    private CommonIcons() {
    }

    public static VectorIcon installIcon() {
        return Icons.named("Install");
    }

    public static VectorIcon deleteIcon() {
        return Icons.named("Delete");
    }
}
