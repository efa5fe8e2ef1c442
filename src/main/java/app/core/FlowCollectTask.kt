/*
 * Turns reads of an InsetsState into a state flow and forwards each emitted value to an
 * UpdateTarget through a FlowForwarder bound to the caller's scope.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val stateHolder: InsetsState,
    private val callback: UpdateTarget,
) {
    suspend fun collect(scope: CoroutineScope) {
        val collector = FlowForwarder(
            callback,
            4,
            scope
        )
        val flow = toStateFlow(StateReader(4, stateHolder))
        flow.collect(collector)
    }
}
