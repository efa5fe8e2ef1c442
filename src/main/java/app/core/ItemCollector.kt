/*
 * Reads the channel until it closes and launches one processor job in the given scope for each
 * item it handles, passing both state holders.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ItemCollector(
    private val source: Channel<Any?>,
    private val processor: ItemProcessor,
    private val transformA: MutableState<Any?>,
    private val transformB: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        for (item in source) {
            // Prefer the newest queued item when one is already waiting
            val latest = source.tryReceive().getOrNull() ?: item
            // Jobs are not awaited, so several process calls can overlap.
            scope.launch { processor.process(latest, transformA, transformB) }
        }
    }
}
