package app.core

import android.content.Context
import android.widget.Toast
import com.torvinia.fensheng.data.CloudAnnouncement
import com.torvinia.fensheng.data.CloudAppRelease
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.Unit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 公告与官方渠道's 立即同步: syncs with the cloud (CloudBootstrap.sync) while [syncing] is on,
 * not while 一键加速 ([accelerating]) runs; a toast tells the outcome.
 */
class SheetButtonAction(private val scope: CoroutineScope, private val context: Context, private val syncing: MutableState, private val accelerating: MutableState) : ClickAction {
    override fun invoke(): Any? {
        if (syncing.value == true || accelerating.value == true) return Unit
        syncing.value = true
        scope.launch {
            val outcome = withContext(DispatcherHolder.io) { CloudBootstrap.sync(context) }
            syncing.value = false
            Toast.makeText(context, if (outcome.ok) "已同步云端配置" else "同步失败：" + outcome.message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** The sync button's label. */
class ButtonLabelContent(private val syncing: MutableState, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        label(if (syncing.value == true) "同步中…" else "立即同步", 0L, FontWeight.SemiBold, composer)
}

/** An announcement's card: its title (置顶 when pinned), its date and its text. */
class AnnouncementCardContent(private val announcement: CloudAnnouncement, private val colors: ColorScheme, private val dates: SimpleDateFormat, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        label((if (announcement.pinned) "置顶 · " else "") + announcement.title, colors.textPrimary, FontWeight.Bold, composer)
        if (announcement.createdAt > 0) label(dates.format(Date(announcement.createdAt)), colors.textSecondary, null, composer)
        return label(announcement.content, colors.textSecondary, null, composer)
    }
}

/** The release notes: the release's version when it is newer, then the notes. */
class ReleaseNotesContent(private val newer: Boolean, private val release: CloudAppRelease?, private val colors: ColorScheme, private val notes: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (newer && release != null) label("v" + release.versionName, colors.accent, FontWeight.SemiBold, composer)
        return label(notes, colors.textSecondary, null, composer)
    }
}

/** 默认机型系列 (kind 7) and 定位策略 (kind 8): what new clones get, kept in fs_prefs. */
object CreationDefaults {
    const val ANY_FAMILY = "随机"
    @JvmField val LOCATION_POLICIES = listOf("不设定", "跟随本机位置")

    private fun key(kind: Int) = if (kind == 7) "default_family" else "location_policy"

    @JvmStatic
    fun current(context: Context, kind: Int): String = CloudBootstrap.prefs(context).getString(key(kind), null) ?: if (kind == 7) ANY_FAMILY else LOCATION_POLICIES[0]

    /** The families are the device templates' brands. */
    @JvmStatic
    fun choices(context: Context, kind: Int): List<String> =
        if (kind == 7) listOf(ANY_FAMILY) + ProfileRepository(context).templates().map { it.brand }.distinct() else LOCATION_POLICIES

    @JvmStatic
    fun choose(context: Context, kind: Int, value: String) = CloudBootstrap.prefs(context).edit().putString(key(kind), value).apply()
}
