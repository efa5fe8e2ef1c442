/*
 * Runs a ScopedCollectJob for the given scope inside a child scope.
 */
package app.core

private class ScopedCollector(
    private val source: CollectorSource
) {
    suspend fun collect(scope: FlowScope) {
        inChildScope { ScopedCollectJob(scope, source).run() }
    }
}
