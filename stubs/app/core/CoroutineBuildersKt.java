package app.core;

/** Stand-in: rememberComposableLambda under another invented holder (see ComposableLambdaFactory), and
 * a prebuilt icon. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static ImageVector emptyContent() {
        return Icons.named("Inbox");
    }

    public static Le rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
