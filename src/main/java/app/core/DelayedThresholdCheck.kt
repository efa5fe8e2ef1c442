/*
 * Acts on a ProgressController depending on a threshold. A positive threshold settles the
 * controller at its current value, and zero runs a mutation toward filter under the controller's
 * mutex.
 */
package app.core

class DelayedThresholdCheck(
    private val threshold: Float,
    private val controller: ProgressController,
    private val filter: ListItem,
) {
    suspend fun check() {
        if (threshold > 0.0f) {
            controller.settle(threshold, controller.currentValue.value)
        }
        if (threshold == 0.0f) {
            val spec = controller.spec
            // At zero, the mutation runs only if a spec exists and either the target or the
            // current value differs from filter.
            if (spec != null && (controller.targetValue.value != filter || controller.currentValue.value != filter)) {
                MutationRunner.run(
                    controller.mutex,
                    SuspendTaskRunner(controller, filter, spec, null, 1)
                )
            }
        }
    }
}
