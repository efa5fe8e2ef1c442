/*
 * Emits the stored event to sink, then calls onComplete on the optional listener, only after emit
 * has returned.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class RunAndNotifyJob(
    private val sink: EventSink,
    private val event: UiEvent,
    private val listener: CompletionCallback?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sink.emit(event)
        listener?.onComplete()
    }
}
