/*
 * Maps each upstream value through transform and emits the result, suspending until the collector
 * accepts it.
 */
package app.core

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(private val transform: ValueTransform) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val result = transform.invoke(value)
        collector.emit(result)
    }
}
