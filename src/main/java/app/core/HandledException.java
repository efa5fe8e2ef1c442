/*
 * Wraps a throwable with a handled flag kept as a volatile int, 1 for handled and 0 for not, so
 * the static updater can change it atomically; toString shows the class name and exception.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    public static final AtomicIntegerFieldUpdater _handled$FU = AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled");
    public final Throwable exception;
    private volatile int _handled = 0;

    public HandledException(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }
}
