package app.core

private class ProgressCollector(
    private val flow: ProgressFlow,
    private val payload: ProgressPayload
) {
    suspend fun collectProgress() {
        // Each call wraps the same payload in a new ProgressEvent.
        flow.collect(ProgressEvent(payload))
    }
}
