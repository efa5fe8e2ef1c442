package app.core;

import java.io.Closeable;

/**
 * Stand-in for kotlin.io's closeable helpers under an invented name: closeFinally closes a
 * resource after a block, keeping the block's failure as the one that is thrown. Also
 * kotlinx.coroutines' launch (its defaults form) under this name.
 */
public final class CloseUtils {
    /** Cache of the HelpOutline icon, built on first use. */
    public static ImageVector helpIcon;

    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static kotlinx.coroutines.Job launchCoroutine(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int defaults) {
        return CoroutineBuilders.launch(scope, context, start, block, defaults);
    }
}
