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
