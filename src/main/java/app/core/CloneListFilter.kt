/*
 * Rebuilds the clone summary list by looking up each entry's persisted slot record, checking
 * whether the slot package is installed, and probing runtime state to derive status, account and
 * kernel-update fields. invoke walks the current list and passes each entry to applyFilter.
 * applyFilter returns the same instance when nothing differs, a copy when something does, or null
 * to drop the entry. Only when some entry differs by identity is the new list written to
 * CloneListCache and returned; otherwise the original list is returned unchanged.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary
import androidx.compose.runtime.MutableState
import java.util.concurrent.ConcurrentHashMap

/**
 * Reconciles the clone list with each slot's persisted record and runtime state.
 * Entries whose ids are in skipIds are left as they are.
 */
internal class CloneListFilter(
    private val context: Context,
    private val summaries: MutableState<List<CloneSummary>>,
    private val skipIds: MutableState<ConcurrentHashMap<String, Long>>,
) {

    suspend operator fun invoke(): List<CloneSummary> {
        val current = summaries.value
        if (current.isEmpty()) return current

        val skip = skipIds.value.keys
        val ctx = context.applicationContext
        var changed = false
        val updated = buildList {
            for (summary in current) {
                if (summary.id in skip) {
                    add(summary)
                    continue
                }
                // Entries without a persisted record are dropped without counting as a change.
                val record = SlotManager.findByCloneId(ctx, summary.id) ?: continue
                val processed = applyFilter(ctx, summary, record)
                // Identity comparison: an unchanged entry comes back as the same object, so any
                // copy or null marks the list as changed.
                if (processed !== summary) {
                    changed = true
                }
                if (processed != null) {
                    add(processed)
                }
            }
        }
        // Returning the original list keeps its identity stable for callers when no entry changed.
        if (!changed) return current
        CloneListCache.summaries = updated
        return updated
    }

    private suspend fun applyFilter(
        ctx: Context,
        summary: CloneSummary,
        record: IndependentSlotRecord,
    ): CloneSummary? {
        val isPkgInstalled = SlotManager.isInstalled(ctx, record.slotPackage)
        if (!isPkgInstalled) {
            if (record.installState != "INSTALLED" && record.lastRunningAt <= 0) {
                // APK not imported yet — show pending install.
                return if (summary.status == CloneStatus.PENDING_INSTALL) summary
                else summary.copy(status = CloneStatus.PENDING_INSTALL, pendingInstall = true)
            }
            // Slot package is gone: clean up and drop the entry.
            SlotManager.cleanUpSlots(ctx)
            // Null makes invoke omit the entry and flag the list as changed.
            return null
        }
        val slotId = record.slotId
        val slotState = SlotRegistry.slotStates[slotId]
        val isRunning = slotState?.running == true || record.running
        // The probe runs only when the registry or record reports running, or the summary was
        // already RUNNING; otherwise rt stays null and actuallyRunning is false.
        val rt = if (isRunning || summary.status == CloneStatus.RUNNING) {
            SlotRuntime.probe(ctx, record)
        } else {
            null
        }
        val actuallyRunning = rt?.running == true
        val sdkVer = SlotManager.installedVersionCode(ctx, record.slotPackage)
        // The range 1 until 102 covers 1..101: a version of 101 is outdated, while 102 and 0 are
        // not.
        val kernelOutdated = sdkVer in 1 until 102
        // Frozen outranks running, which outranks an outdated kernel, so a frozen slot that is
        // still running shows FROZEN.
        val newStatus = when {
            record.frozen -> CloneStatus.FROZEN
            actuallyRunning -> CloneStatus.RUNNING
            kernelOutdated -> CloneStatus.NEEDS_KERNEL_UPDATE
            else -> CloneStatus.STOPPED
        }
        // The account comes from the live probe first, then the registry, then the record, then
        // the existing summary.
        val accountId = rt?.accountId ?: slotState?.accountId ?: record.lastAccountId ?: summary.accountId
        // A set pendingInstall forces a copy even when status and account match, so the flag is
        // cleared once the package is installed.
        return if (newStatus == summary.status
            && accountId == summary.accountId
            && !summary.pendingInstall
        ) {
            summary
        } else {
            summary.copy(
                status = newStatus,
                accountId = accountId,
                installedKernelVersion = sdkVer,
                needsKernelUpdate = kernelOutdated,
                pendingInstall = false,
            )
        }
    }
}
