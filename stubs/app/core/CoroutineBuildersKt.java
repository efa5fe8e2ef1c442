package app.core;

/** Stand-in: rememberComposableLambda under another invented holder (see ComposableLambdaFactory),
 * a prebuilt icon, and kotlinx.coroutines' coroutineScope. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static ImageVector emptyContent() {
        return Icons.named("Inbox");
    }

    public static Le rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }

    public static Object coroutineScope(Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, completion);
    }
}
