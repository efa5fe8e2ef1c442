package app.core

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.AppDatabase_Impl
import com.torvinia.fensheng.data.SelfCheckEntity
import com.torvinia.fensheng.model.CheckItem
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.SelfCheckReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The privacy self-check of one clone: whether it wears a device profile unlike this phone, has a
 * virtual location and a proxy, and runs the current shell. What only the engine inside the clone
 * can observe is recorded as skipped. The report is stored in the self-check table; a frozen
 * clone is not checked and gets score -1.
 */
fun selfCheck(context: Context, summary: CloneSummary, repository: ProfileRepository): SelfCheckReport {
    val now = System.currentTimeMillis()
    val raw = mapOf("brand" to Build.BRAND, "model" to Build.MODEL, "release" to Build.VERSION.RELEASE.orEmpty(), "sdk" to Build.VERSION.SDK_INT.toString())
    if (summary.frozen) {
        return SelfCheckReport(summary.id, summary.userId, summary.packageName, summary.cleanTitle, summary.profileId, -1, now, emptyList(), raw)
    }
    val record = SlotManager.findByCloneId(context, summary.id)
    val profile = summary.profileId?.let { repository.findById(it) }
    val location = record?.let { CloneManager.locationOf(it) }
    val port = record?.proxyPort?.toIntOrNull()
    val proxied = record != null && record.proxyHost.isNotBlank() && port != null && port in 1..65535
    val installed = summary.slotPackage.isNotBlank() && SlotManager.isInstalled(context, summary.slotPackage)
    val items = listOf(
        CheckItem("profile", "设备档案", "已绑定档案", profile?.name ?: "未绑定", profile != null),
        if (profile == null) {
            CheckItem("model", "机型伪装", "与本机不同", "无档案", false, skipped = true)
        } else {
            val same = profile.brand.equals(Build.BRAND, true) && profile.model.equals(Build.MODEL, true)
            CheckItem("model", "机型伪装", "与本机不同", "${profile.brand} ${profile.model}", !same)
        },
        CheckItem("location", "虚拟定位", "已设定", location ?: "未设定", location != null),
        CheckItem("proxy", "网络代理", "已配置", if (proxied) "${record!!.proxyType} ${record.proxyHost}:${record.proxyPort}".trim() else "未配置", proxied),
        CheckItem("kernel", "分身内核", "已安装最新内核", if (installed) "v${summary.installedKernelVersion}" else "未安装", installed && !summary.needsKernelUpdate),
        CheckItem("identifiers", "设备标识", "与档案一致", "需分身引擎检测", false, skipped = true),
    )
    val scored = items.filter { !it.skipped }
    val score = if (scored.isEmpty()) 0 else scored.count { it.ok } * 100 / scored.size
    val report = SelfCheckReport(summary.id, summary.userId, summary.packageName, summary.cleanTitle, summary.profileId, score, now, items, raw)
    val entity = SelfCheckEntity(report.cloneId, report.userId, report.packageName, report.profileId, report.label, score, now, Json.encodeToString(SelfCheckReport.serializer(), report))
    DbTask((AppDatabase.get(context) as AppDatabase_Impl).selfCheckDao(), 5, entity).call()
    return report
}

/** Reloads the clone list on [shell]: the list goes into [statusFlow], then [uninstallFlag] is set, as [ClonesStateUpdater] does. */
@Suppress("UNCHECKED_CAST")
fun launchRefreshJob(shell: CoroutineScope, repository: ProfileRepository, context: Context, uninstallFlag: MutableState<*>, statusFlow: MutableState<*>): Job =
    shell.launch {
        (statusFlow as MutableState<Any?>).value = InstalledClonesLoader(repository, context).load()
        (uninstallFlag as MutableState<Any?>).value = true
    }

/** Shows [value] beside the clone [key] in the list, or clears it with null; the state holds the map of such entries. */
@Suppress("UNCHECKED_CAST")
fun putOrRemoveMapEntry(state: MutableState<*>, key: String, value: String?) =
    setCloneStatus(state as MutableState<Map<String, String>>, key, value)

/** The reports as text, one block per clone in the list's order: its score, then each item. */
fun buildSelfCheckText(clones: List<CloneSummary>, reports: Map<*, *>): String = buildString {
    for (clone in clones) {
        val report = reports[clone.id] as? SelfCheckReport ?: continue
        append(clone.cleanTitle).append(" · ").append(report.score).append(" 分 · ")
        append(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(report.checkedAt))).append('\n')
        for (item in report.items) {
            val state = if (item.skipped) "跳过" else if (item.ok) "通过" else "待处理"
            append("  ").append(state).append(" · ").append(item.label).append("：").append(item.actual).append('\n')
        }
    }
}

/** The reports as a JSON array, in the list's order. */
fun buildSelfCheckJson(clones: List<CloneSummary>, reports: Map<*, *>): String =
    Json.encodeToString(ListSerializer(SelfCheckReport.serializer()), clones.mapNotNull { reports[it.id] as? SelfCheckReport })
