/*
 * Suspends until the worker's perform call completes.
 */
package app.core

class ScheduleRunner(private val worker: TaskWorker) {
    suspend fun run() {
        worker.perform()
    }
}
