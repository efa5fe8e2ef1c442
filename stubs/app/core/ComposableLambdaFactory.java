package app.core;

/** Stand-in under an invented name for the composable-lambda factory, and prebuilt icons. */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static VectorIcon pendingInstallIcon() {
        return Icons.named("PendingInstall");
    }

    public static ImageVector getClipboardIcon() {
        return Icons.named("Clipboard");
    }
}
