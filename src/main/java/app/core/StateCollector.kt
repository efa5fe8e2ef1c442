/*
 * Runs the delegate once with a StateProducerScope built from flowHolder and the caller's
 * coroutine context, and returns when it finishes.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    private val delegate: suspend (StateProducerScope) -> Unit,
    private val flowHolder: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        delegate(StateProducerScope(flowHolder, scope.coroutineContext))
    }
}
