/*
 * Suspends until the owner's state refresher finishes one refresh.
 */
package app.core

class StateRefreshTask(private val owner: StateOwner) {
    suspend fun run() {
        owner.state.refresher.refresh()
    }
}
