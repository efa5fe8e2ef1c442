/*
 * Races a delayed entry job against the source's result, then sends entry, saved or exit events to
 * the shared sink; holder.current is cleared on every path out of run.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

private class AwaitAndEmitJob(
    private val source: FlowSource,
    private val delayMillis: Long,
    private val sink: SharedEventChannel,
    private val holder: ProfileSource
) {
    /**
     * 先启动延迟任务，再等待结果：延迟任务仍在运行时取消它，成功则补发开始与保存事件；
     * 否则按结果为已记录的事件发出保存或退出事件。最后清空 holder。
     */
    suspend fun run(scope: CoroutineScope) {
        val delayed = scope.launch { EntryDelayJob(holder, delayMillis, sink).run() }
        val executed = source.awaitResult()
        // Still active means the delay has not finished, so the job is cancelled and joined before
        // anything is emitted here.
        if (delayed.isActive) {
            delayed.cancelAndJoin()
            if (!executed) {
                holder.current = null
                return
            }
            val entry = EntryEvent(delayMillis)
            val saved = SavedEvent(entry)
            sink.emit(entry)
            sink.emit(saved)
            holder.current = null
            return
        }
        // Otherwise the delayed job has ended, and any value now in holder.current decides between
        // a saved and an exit event.
        val op = holder.current
        if (op != null) {
            sink.emit(if (executed) SavedEvent(op) else ExitEvent(op))
        }
        holder.current = null
    }
}
