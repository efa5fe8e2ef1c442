/*
 * Cold flow: every collect runs the wrapped block with a CheckedCollector around the collector and
 * the current context, and releases it even if the block throws.
 */
package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendBlockRunner(block: CoroutineFunction) : Flow<Any?> {
    private val wrapped = block

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val scope = CheckedCollector(collector, coroutineContext)
        try {
            wrapped(scope)
        } finally {
            scope.release()
        }
    }
}
