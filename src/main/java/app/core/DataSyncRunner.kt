/*
 * Hands SheetControl.runSuspend a block that calls runSuspended with the worker.
 */
package app.core

internal class  DataSyncRunner(private  val worker: CloneRepository) {
    suspend operator fun invoke() {
        SheetControl.runSuspend{ runSuspended(worker) }
    }
}
