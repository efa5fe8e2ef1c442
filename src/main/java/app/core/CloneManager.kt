package app.core

import android.content.Context
import com.torvinia.fensheng.model.SelfCheckReport
import kotlinx.serialization.json.Json
import android.content.Intent
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.AppDatabase_Impl
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.data.SelfCheckEntity
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The clone list: one entry per slot record, its status settled by [CloneListFilter]. */
object CloneManager {
    /** The launch gate: the licence's warning about the clones that exist, or null when they may run. */
    fun checkLoginDiagnostic(context: Context): String? =
        LicenseGuard.getCloneWarning(context, SlotManager.countSlots(context))

    /** Starts the clone's shell package and records its slot as running; false when the shell has no launcher. */
    fun startClone(context: Context, summary: CloneSummary): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(summary.slotPackage) ?: return false
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        SlotManager.updateRuntimeState(context, summary.slotId, true, null)
        return true
    }

    suspend fun refreshClones(repository: ProfileRepository, context: Context): List<CloneSummary> {
        val ctx = context.applicationContext
        val list = withContext(Dispatchers.IO) {
            val checks = selfChecks(ctx).associateBy { it.cloneId }
            val summaries = SlotManager.loadAllSlots(ctx).map { summaryOf(ctx, repository, it, checks[it.cloneId]) }
            CloneListFilter(ctx, mutableStateOf(summaries), mutableStateOf(ConcurrentHashMap())).invoke()
        }
        return list
    }

    /** The clones waiting to be installed (an import's, or one whose install did not finish): the list's 待安装 cards. */
    suspend fun loadPending(produced: ProduceStateScope<List<CloneSummary>>, repository: ProfileRepository, context: Context) {
        produced.value = refreshClones(repository, context).filter { it.pendingInstall }
    }

    private fun summaryOf(context: Context, repository: ProfileRepository, record: IndependentSlotRecord, check: SelfCheckEntity?): CloneSummary {
        val profile = record.profileId?.let { repository.findById(it) }
        return CloneSummary(
            id = record.cloneId,
            packageName = record.targetPackage,
            label = record.cloneLabel,
            iconLetter = record.cloneLabel.take(1),
            model = profile?.model.orEmpty(),
            androidVersion = profile?.androidRelease.orEmpty(),
            identityScore = check?.score ?: -1,
            status = CloneStatus.STOPPED,
            installedKernelVersion = SlotManager.installedVersionCode(context, record.slotPackage),
            profileId = record.profileId,
            lastCheckedAt = check?.checkedAt ?: 0L,
            iconBytes = SlotManager.readIcon(context, record.slotId),
            groupName = record.groupName,
            tag = record.tag,
            frozen = record.frozen,
            locationLabel = locationOf(record) ?: "未设定位",
            accountId = record.lastAccountId,
            slotId = record.slotId,
            slotPackage = record.slotPackage,
        )
    }

    /** The clone's virtual location as text, or null when none is set. */
    fun locationOf(record: IndependentSlotRecord): String? =
        if (record.latitude != null && record.longitude != null) String.format(Locale.ROOT, "%.5f, %.5f", record.latitude, record.longitude) else null

    /** 冻结分身 stops the clone and keeps it from starting; 解冻分身 lets it start again. Its data stays. */
    fun toggleFrozen(context: Context, summary: CloneSummary) {
        if (!summary.frozen) SlotRegistry.stopSlot(context, summary.slotId)
        SlotManager.updateSlot(context, summary.slotId) { it.copy(frozen = !summary.frozen) }
    }

    /** Sets the group, the tag or both ([mode]) of each clone; a blank one is cleared. */
    fun setGroupAndTag(context: Context, summaries: List<CloneSummary>, mode: SelectionMode, group: String, tag: String) {
        for (summary in summaries) {
            SlotManager.updateSlot(context, summary.slotId) {
                it.copy(
                    groupName = if (mode == SelectionMode.TAG) it.groupName else group.trim().ifEmpty { null },
                    tag = if (mode == SelectionMode.GROUP) it.tag else tag.trim().ifEmpty { null },
                )
            }
        }
    }

    /** Every clone's last self-check report, by clone id. */
    fun latestReports(context: Context): Map<String, SelfCheckReport> =
        selfChecks(context.applicationContext).associate { it.cloneId to Json.decodeFromString(SelfCheckReport.serializer(), it.json) }

    /** Every clone's last self-check, read at once. */
    @Suppress("UNCHECKED_CAST")
    private fun selfChecks(context: Context): List<SelfCheckEntity> {
        val query = PreparedQuery.acquire("SELECT * FROM self_checks", 0)
        return QueryCallable((AppDatabase.get(context) as AppDatabase_Impl).selfCheckDao(), query, 1).call() as List<SelfCheckEntity>
    }
}
