package app.core;

/** Stand-in under an invented name for the composable-lambda factory, and prebuilt icons. */
public class ComposableLambdaFactory {
    protected ComposableLambdaFactory() {
    }

    /** rememberComposableLambda: the block as a composable lambda kept in the composition. */
    public static Le composableLambda(int key, Object block, Composer composer) {
        androidx.compose.runtime.internal.ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, CardStyle.adapt(block), composer.real, 0);
        composer.sync();
        return new Le(lambda);
    }

    public static Le create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static Le rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static VectorIcon pendingInstallIcon() {
        return Icons.named("PendingInstall");
    }

    public static ImageVector getClipboardIcon() {
        return Icons.named("Clipboard");
    }
}
