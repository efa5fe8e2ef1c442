package app.core;

/** Stand-in: rememberComposableLambda under another invented holder (see ComposableLambdaFactory),
 * a prebuilt icon, kotlinx.coroutines' coroutineScope and a scope's cancel, and the CLOSED mark of its linked list's tail. */
public final class CoroutineBuildersKt {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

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

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
