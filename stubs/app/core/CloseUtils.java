package app.core;

import java.io.Closeable;

/**
 * Stand-in for kotlin.io's closeable helpers under an invented name: closeFinally closes a
 * resource after a block, keeping the block's failure as the one that is thrown.
 */
public final class CloseUtils {
    /** Cache of the HelpOutline icon, built on first use. */
    public static ImageVector helpIcon;

    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
