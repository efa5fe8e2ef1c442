/*
 * Waits delayMillis in two delays, then fails any stored continuation with a Tick.
 */
package app.core

import kotlinx.coroutines.delay

suspend fun delayedNotify(delayMillis: Long, source: StateFlowSource) {
    delay(delayMillis - 1L)
    delay(1L)
    val continuation = source.frame
    if (continuation != null) {
        continuation.resumeWith(Result.failure(Tick(delayMillis)))
    }
}
