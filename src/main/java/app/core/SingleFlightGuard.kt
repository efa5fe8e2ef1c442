/*
 * Keeps one run active per shared AtomicReference: each call swaps in its own session, stops the
 * previous run, then runs the block with a token made from this scope.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend fun <T, E> CoroutineScope.singleFlightGuard(
    activeToken: AtomicReference<GuardSession<T>?>,
    createToken: (CoroutineScope) -> T,
    block: suspend (T) -> E
): E {
    val session = GuardSession(coroutineContext.job, createToken(this))
    // Cancel the run that is still active and wait until it has finished
    val previous = activeToken.getAndSet(session)
    if (previous != null) {
        previous.job.cancelAndJoin()
    }

    return try {
        block(session.value)
    } finally {
        // Clears the slot only while it still holds this session, leaving a newer run's session
        // alone.
        while (true) {
            val active = activeToken.get()
            if (active !== session || activeToken.compareAndSet(active, null)) break
        }
    }
}
