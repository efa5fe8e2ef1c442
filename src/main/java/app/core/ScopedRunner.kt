/*
 * Collects a state flow built from progressState into a ScopedCollector. It releases the job
 * handle when collection ends, whether normally, by exception or by cancellation.
 */
package app.core

import androidx.compose.runtime.MutableState

class ScopedRunner(
    private val job: ScopedHandle,
    private val progressState: MutableState<Any?>,
    private val repository: ConnectionPool,
    private val options: RunOptions,
    private val handler: EventHandler,
) {
    suspend fun run() {
        try {
            toStateFlow(StateValueReader(progressState, 0))
                .collect(ScopedCollector(job, repository, options, handler, 1))
        } finally {
            job.release()
        }
    }
}
