package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.io.Closeable;

/** Stand-in under an invented name for kotlin's closeFinally and AppCompat's drawable lookup. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** Closes the socket; a failure while closing is added to the one already thrown. */
    public static void closeSocket(Closeable socket, Throwable failure) {
        CloseUtils.closeFinally(socket, failure);
    }

    public static Drawable resolveDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
