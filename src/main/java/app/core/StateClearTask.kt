/*
 * Suspends until the owner's state cleaner finishes clearing.
 */
package app.core

class StateClearTask(private val owner: StateOwner) {
    suspend fun run() {
        owner.state.cleaner.clear()
    }
}
