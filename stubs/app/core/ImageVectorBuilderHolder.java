package app.core;

/** Stand-in under an invented name for the prebuilt Add icon. */
public final class ImageVectorBuilderHolder {
    private ImageVectorBuilderHolder() {
    }

    public static ImageVector getAddIcon() {
        return Icons.named("Add");
    }
}
