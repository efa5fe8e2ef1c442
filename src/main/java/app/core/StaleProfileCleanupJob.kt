package app.core

import kotlinx.coroutines.CoroutineScope

/** 清理未关联档案: deletes the profiles that no clone uses, and answers how many it deleted. */
class StaleProfileCleanupJob(private val repository: ProfileRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val linked = repository.linkedIds()
        val stale = repository.all().filterNot { it.id in linked }
        stale.forEach { repository.deleteProfile(it.id) }
        return stale.size
    }
}
