package app.core;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx's Job under an invented name. */
public interface Config {
    boolean isActive();

    void cancel(CancellationException cause);

    Object join(SuspendContinuation continuation);

    CancellationException getCancellationException();
}
