/*
 * Runs StaleProfileCleanupJob, built from the repository, on DispatcherHolder.background and
 * returns its result unchanged to the suspended caller.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReleaseSlotJob(private val scope: ProfileRepository) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? =
        withContext(DispatcherHolder.background, StaleProfileCleanupJob(scope))
}
