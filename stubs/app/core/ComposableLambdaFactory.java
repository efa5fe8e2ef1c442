package app.core;

/** Stand-in under an invented name for the composable-lambda factory, and the pending-install icon. */
public final class ComposableLambdaFactory {
    private static VectorIcon pendingInstall;

    private ComposableLambdaFactory() {
    }

    public static VectorIcon pendingInstallIcon() {
        if (pendingInstall == null) {
            pendingInstall = new VectorBuilder("Outlined.Download", false).build();
        }
        return pendingInstall;
    }
}
