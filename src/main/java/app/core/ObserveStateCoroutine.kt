/*
 * Wraps the holder's snapshot in a DelayedValue and hands it to scope.
 */
package app.core

private suspend fun observeState(scope: suspend (FlowSource, DelayedValue) -> Unit, flow: FlowSource, holder: CloneHolder) {
    val state = DelayedValue(holder.snapshot)
    scope(flow, state)
}
