package app.core;

/** Stand-in under an invented name for the prebuilt Badge icon. */
public final class ProfileIcons {
    private ProfileIcons() {
    }

    public static VectorIcon badge() {
        return Icons.named("Badge");
    }
}
