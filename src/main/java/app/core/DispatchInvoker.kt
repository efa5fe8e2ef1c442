/*
 * Forwards a stored request and argument to the owner's action from a suspend call.
 */
package app.core

class DispatchInvoker(
    private val owner: DispatchOwner,
    private val request: CloneDao,
    private val argument: Any?,
) {
    suspend fun invoke() {
        owner.action(request, argument)
    }
}
