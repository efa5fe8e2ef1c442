package app.core;

/** Stand-in: Compose's stringResource under another invented holder (see ResourceStrings), and a
 * prebuilt icon. */
public final class UiResources {
    private UiResources() {
    }

    public static ImageVector fileIcon() {
        return Icons.named("File");
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceStrings.stringResource(id, composer);
    }
}
