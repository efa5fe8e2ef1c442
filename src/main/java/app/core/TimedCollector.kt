/*
 * Calls the owner's handler with the given scope and a ComposeScope built from timeoutMs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class TimedCollector(
    private val owner: TimeValue2,
    private val timeoutMs: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.handler(scope, ComposeScope(timeoutMs))
    }
}
