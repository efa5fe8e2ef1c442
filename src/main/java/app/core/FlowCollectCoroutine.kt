package app.core

suspend fun ProgressScope.collectFlow(target: EventSource, flow: FlowHolder) {
    // Suspends for as long as target keeps collecting into this callback.
    val collector = ScopeCallback(this, 11, flow)
    target.collect(collector)
}
