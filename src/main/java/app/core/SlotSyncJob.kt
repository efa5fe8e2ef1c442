/*
 * Runs an endless sync loop guarded by an ExitHandler's lock. Each pass waits for readiness, lets
 * the session process a task when work is pending, then drains the owner's grouped keys and
 * values. Companion helpers either empty the job lists and tables or move pending keys out of the
 * owner, under that same lock.
 */
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class  SlotSyncJob(private  val owner:ExitHandler) {
    companion object {
        /**
         * Each job in jobs, jobTable and lateJobTable is cancelled and removed from the owner,
         * while releaseTable entries are only released and plainTable is only emptied.
         */
        fun clearAll(owner: ExitHandler, firstList: MutableList<*>, secondList: MutableList<*>, jobs: MutableList<PendingJob>, jobTable: SlotTable, releaseTable: SlotTable, plainTable: SlotTable, lateJobTable: SlotTable) {
            synchronized(owner.lock) {
                firstList.clear(); secondList.clear()
                jobs.forEach { job -> job.cancel(); owner.removeJob(job) }; jobs.clear()
                jobTable.forEachSlot { val job = it as PendingJob; job.cancel(); owner.removeJob(job) }; jobTable.clear()
                releaseTable.forEachSlot { (it as PendingJob).release() }; releaseTable.clear()
                plainTable.clear()
                lateJobTable.forEachSlot { val job = it as PendingJob; job.cancel(); owner.removeJob(job) }; lateJobTable.clear()
            }
        }

        fun drainPending(list: MutableList<TaskKey>, owner: ExitHandler) {
            list.clear(); synchronized(owner.lock) { list.addAll(owner.pending); owner.pending.clear() }
        }

        /* Each metadata word holds the control bytes of eight slots; a byte below 0x80 marks a filled slot. */
        private inline fun SlotTable.forEachSlot(action: (Any?) -> Unit) {
            val elements = slots
            val groups = metadata
            // Fewer than two metadata words means there is nothing to scan.
            val lastGroup = groups.size - 2
            if (lastGroup < 0) return
            var group = 0
            while (true) {
                var word = groups[group]
                // A group is skipped only when every byte has its top bit set and its lowest bit
                // clear, so none of its slots is filled.
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This yields 7 for the last group and 8 otherwise: with lastGroup 2, group 2
                    // gives inv(0) ushr 31 = 1, and group 0 gives inv(-2) ushr 31 = 0.
                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until count) {
                        if ((word and 0xffL) < 0x80L) action(elements[(group shl 3) + slot])
                        word = word shr 8
                    }
                    if (count != 8) return
                }
                if (group == lastGroup) return
                group++
            }
        }
    }

    suspend operator fun invoke(session: SyncSession): Nothing {
        val entries = ArrayList<SyncEntry>(); val keys = ArrayList<TaskKey>(); val values = ArrayList<TaskValue>()
        Awaiter.initialCount
        val firstTable = SlotTable(); val secondTable = SlotTable(); val trackedTable = SlotTable()
        val trackedSet = SlotTableSet(trackedTable); val extraTable = SlotTable()

            while (true) {
                // waits until no other holder keeps the lock
                synchronized(owner.lock) {}

                if (!owner.isReady()) {
                    suspendCancellableCoroutine<Unit> {  block ->
                        val ready = synchronized(owner.lock) { if (owner.isReady()) block else { owner.waiter = block; null } }
                        ready?.resume(Unit)
                    }
                }
                if (owner.hasPending()) {
                    val task = SlotSyncTask(owner, trackedTable, extraTable, entries, keys, firstTable, values, secondTable, trackedSet)
                    session.process(task)
                    val pairs = synchronized(owner.lock) {
                        if (owner.groups.isNotEmpty()) {
                            // Keys from every group are flattened and each is paired with its
                            // value or null, and both maps are cleared before the lock is
                            // released.
                            owner.groups.values.flatten().also { owner.groups.clear() }.map { it to owner.valuesByKey[it] }
                                .also { owner.valuesByKey.clear() }
                        } else emptyList()
                    }
                    pairs.forEach { (key, state) -> key as TaskKey; state as TaskState? }
                }
            }
    }

}
