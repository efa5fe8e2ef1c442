/*
 * Tracks one pointer gesture: the first press, then its release or a long-press timeout, then an
 * optional second press inside the double-tap window. Each press launches cloneGroup.prepare and,
 * unless extraContext is NoPressGesture, runs extraContext at the press position. Each ending
 * launches release or cancel. The callbacks fire on timeout, on a missing second tap, or from
 * handleSecondUp.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloneSyncTask(
    private val coroutineScope: CoroutineScope,
    private val extraContext: suspend CloneGroup.(Position) -> Unit,
    private val timeoutCallback: ((Position) -> Unit)?,
    private val successCallback: ((Position) -> Unit)?,
    private val errorCallback: ((Position) -> Unit)?,
    private val cloneGroup: CloneGroup
) {
    suspend fun run(scope: PointerScope) {
        val firstDown = scope.awaitFirstDown()
        firstDown.consume()
        coroutineScope.launch { cloneGroup.prepare() }
        // This is an identity check, so only the NoPressGesture object itself skips the extra
        // press handler.
        if (extraContext !== NoPressGesture) {
            coroutineScope.launch { extraContext.invoke(cloneGroup, Position(firstDown.position)) }
        }
        // Without a timeout callback the wait is effectively unbounded (Long.MAX_VALUE / 2)
        val timeout: Long = if (timeoutCallback != null) scope.viewConfiguration.longPressTimeoutMillis else 4611686018427387903L
        var resultHandle: PointerChange? = null
        try {
            // If no up event arrives before timeout, this throws PointerTimeoutException, which
            // the catch below handles.
            resultHandle = scope.withTimeout(timeout) { waitForUpOrCancellation() }
            val result = resultHandle
            // A null result marks a cancelled gesture, so the group is cancelled rather than
            // released.
            if (result == null) {
                coroutineScope.launch { cloneGroup.cancel() }
            } else {
                result.consume()
                coroutineScope.launch { cloneGroup.release() }
            }
        } catch (_: PointerTimeoutException) {
            timeoutCallback?.invoke(Position(firstDown.position))
            scope.consumeUntilUp()
            coroutineScope.launch { cloneGroup.release() }
        }
        // resultHandle stays null after a timeout or a cancellation, so the second-tap phase runs
        // only after a normal release.
        val firstUp = resultHandle ?: return
        // Without a success callback no second tap is awaited, and the error callback gets the
        // first-up position.
        if (successCallback == null) {
            errorCallback?.invoke(Position(firstUp.position))
            return
        }
        // This is null when no second press comes within doubleTapTimeoutMillis.
        val secondDown = scope.withTimeoutOrNull(scope.viewConfiguration.doubleTapTimeoutMillis) { awaitSecondDown(firstUp) }
        if (secondDown == null) {
            errorCallback?.invoke(Position(firstUp.position))
            return
        }
        coroutineScope.launch { cloneGroup.prepare() }
        if (extraContext !== NoPressGesture) {
            coroutineScope.launch { extraContext.invoke(cloneGroup, Position(secondDown.position)) }
        }
        try {
            scope.withTimeout(timeout) {
                handleSecondUp(coroutineScope, successCallback, errorCallback, firstUp, cloneGroup)
            }
        } catch (_: PointerTimeoutException) {
            // Both callbacks fire here: the error callback gets the first-up position, and the
            // timeout callback gets the second-down position.
            errorCallback?.invoke(Position(firstUp.position))
            timeoutCallback?.invoke(Position(secondDown.position))
            scope.consumeUntilUp()
            coroutineScope.launch { cloneGroup.release() }
        }
    }
}
