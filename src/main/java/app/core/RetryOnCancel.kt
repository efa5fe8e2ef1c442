/*
 * Runs a delegate repeatedly in an event scope while the job in the given context stays active,
 * waiting for idle after each pass.
 */
package app.core

import java.util.concurrent.CancellationException

class RetryOnCancel(
    private val context: CoroutineContext,
    private val delegate: suspend EventScope.() -> Unit,
) {
    suspend fun retry(scope: EventScope) {
        while (true) {
            if (!AppUtils.isJobActive(context)) {
                return
            }
            try {
                delegate(scope)
                awaitIdle(scope)
            } catch (cancellation: CancellationException) {
                if (!AppUtils.isJobActive(context)) {
                    throw cancellation
                }
                awaitIdle(scope)
            }
        }
    }
}
