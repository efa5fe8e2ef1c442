package app.core;

/** Stand-in under an invented name for the prebuilt ContentPaste icon. */
public final class PasteIcons {
    private PasteIcons() {
    }

    public static ImageVector contentPaste() {
        return Icons.named("ContentPaste");
    }
}
