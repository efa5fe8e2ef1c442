/*
 * Stand-ins: the types that small first-commit suspend bodies (ScheduleRunner, StateClearTask,
 * StateRefreshTask, DispatchInvoker, ItemCollector) call and that no file holds; which library or
 * part of the app they come from is not in the code. Each declares only the members those bodies
 * call; nothing here implements them, so they do no work of their own.
 */
package app.core

import androidx.compose.runtime.MutableState

interface TaskWorker {
    suspend fun perform()
}

interface StateOwner {
    val state: OwnerState
}

interface OwnerState {
    val cleaner: StateCleaner
    val refresher: StateRefresher
}

interface StateCleaner {
    suspend fun clear()
}

interface StateRefresher {
    suspend fun refresh()
}

/** A flow operator's step: runs its action with the downstream collector and one value. */
interface DispatchOwner {
    suspend fun action(collector: CloneDao, value: Any?)
}

interface ItemProcessor {
    suspend fun process(item: Any?, first: MutableState<Any?>, second: MutableState<Any?>)
}
