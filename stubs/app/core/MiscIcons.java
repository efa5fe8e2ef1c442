package app.core;

/** Stand-in under an invented name for prebuilt material icons. */
public final class MiscIcons {
    private MiscIcons() {
    }

    public static VectorIcon exportIcon() {
        return Icons.named("Export");
    }

    public static VectorIcon groupIcon() {
        return Icons.named("Group");
    }
}
