/*
 * Collects values into a MessageJob, and if collection ever completes, throws FlowEndedException
 * so run never returns.
 */
package app.core

private class ThrowingCollector(
    private val sender: ValueState,
    private val message: MessageSink
) {
    /** collect 不应正常返回；一旦返回即抛出异常。 */
    suspend fun run(): Nothing {
        sender.collect(MessageJob(message))
        throw FlowEndedException(0)
    }
}
