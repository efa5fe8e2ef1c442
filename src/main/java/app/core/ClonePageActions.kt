/*
 * Runs one of several click handlers of the clone page, chosen by a fixed numeric type, against
 * three untyped slots. Each branch casts the slots to the types it needs, so a caller must build
 * the action with the slot order that its branch expects. The secondary constructors reorder
 * arguments into that layout. Handlers mostly write Compose MutableState values, and some also
 * write shared preferences, read the clipboard, write files to the cache directory or launch
 * coroutines on a passed scope.
 */
package app.core

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import com.torvinia.fensheng.data.CloudAnnouncement
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.DeviceProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Click handlers of the clone page; [type] selects which one runs.
class ClonePageActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val type: Int,
) : ClickAction {
    /**
     * Swaps the first two arguments so the context ends up in the third slot and the state in the
     * second.
     */
    constructor(context: Context, first: Any?, state: MutableState<*>, type: Int) : this(first, state, context, type)

    /**
     * Same slot layout as the constructor above, for callers that pass the context after the first
     * value.
     */
    constructor(first: Any?, context: Context, state: MutableState<*>, type: Int) : this(first, state, context, type)

    /**
     * Fixes type 8: the item goes in the first slot, its callback in the second and the state to
     * reset in the third.
     */
    constructor(onItem: (CloneItem) -> Unit, item: CloneItem, state: MutableState<*>) : this(item, onItem, state, 8)

    override fun run(): Any? {
        when (type) {
            0 -> {
                // A clone without a bound profile shows a toast instead of calling the callback.
                val profileId = (first as CloneSummary).profileId
                if (profileId != null) {
                    (second as (String) -> Unit).invoke(profileId)
                } else {
                    Toast.makeText(third as Context, "该分身暂未绑定设备档案", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                second as MutableState<SelectionMode?>
                third as MutableState<List<CloneSummary>>
                // Switches the mode to BOTH and replaces the list with what createCloneList builds
                // from the clicked summary.
                second.value = SelectionMode.BOTH
                third.value = createCloneList(first as CloneSummary)
            }
            2 -> {
                // Clears the selection when everything is selected, otherwise selects every clone.
                first as List<CloneSummary>
                val selected = second as ArrayList<*>
                third as MutableState<Any?>
                // Only sizes are compared, not ids: with 3 clones and 3 selected the result is an
                // empty set, and with 2 selected it is the set of all 3 ids. An empty clone list
                // yields an empty set either way.
                third.value = if (first.isNotEmpty() && selected.size >= first.size) emptySet<String>() else first.mapTo(HashSet()) { it.id }
            }
            3 -> {
                val announcement = first as CloudAnnouncement
                // A blank id falls back to the content, so announcements without an id can still
                // be dismissed. The value is saved with apply, which writes in the background, and
                // is then mirrored in the state.
                val dismissId = announcement.id.ifBlank { announcement.content }
                (third as Context).applicationContext
                    .getSharedPreferences("fs_prefs", Context.MODE_PRIVATE)
                    .edit().putString("dismissed_announcement_id", dismissId).apply()
                second as MutableState<String?>
                second.value = dismissId
            }
            4 -> {
                (first as View).performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                second as MutableState<Boolean>
                second.value = !second.value
                // Turning the toggle off also empties the selection, so no selection outlives the
                // mode.
                if (!second.value) (third as MutableState<Any?>).value = emptySet<String>()
            }
            5 -> (first as CoroutineScope).launch(block = ExportAction(third as Context, second as MutableState<DeviceProfile?>, null))
            11 -> (first as CoroutineScope).launch {
                // Clearing runs on the IO dispatcher, and the state is reset afterwards on the
                // scope's own dispatcher, so the list empties only once clearing has finished.
                withContext(Dispatchers.IO) { RecentLocations.clear(third as Context) }
                (second as MutableState<Any?>).value = emptyList<RecentLocation>()
            }
            6 -> {
                val existingId = first as String?
                if (existingId != null) {
                    val current = second as DeviceProfile
                    val nextLocks = current.locks.toMutableSet()
                    // add returns false when the id is already locked, so this toggles it: with
                    // locks {a}, id a gives {} and id b gives {a, b}. A null id leaves the profile
                    // unchanged.
                    if (!nextLocks.add(existingId)) {
                        nextLocks.remove(existingId)
                    }
                    (third as MutableState<Any?>).value = current.copy(locks = nextLocks)
                }
            }
            7 -> {
                val reports = (second as MutableState<*>).value as Map<*, *>
                val context = third as Context
                val clones = first as List<CloneSummary>
                // With no reports, nothing is written and only the failure message is shown.
                val result = if (reports.isEmpty()) {
                    ExportResult(false, "还没有自检记录，先跑一次自检再导出", null)
                } else {
                    // Any exception from writing the files, resolving the URIs or starting the
                    // chooser becomes a failed result carrying its message.
                    runCatching {
                        // Locale.US keeps the stamp digits in ASCII, so the file names don't
                        // depend on the device locale.
                        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
                        val dir = File(context.cacheDir, "selfcheck")
                        dir.mkdirs()
                        val textFile = File(dir, "selfcheck-$stamp.txt")
                        val jsonFile = File(dir, "selfcheck-$stamp.json")
                        textFile.writeText(buildSelfCheckText(clones, reports), Charsets.UTF_8)
                        jsonFile.writeText(buildSelfCheckJson(clones, reports), Charsets.UTF_8)
                        // FileProvider.getUriForFile throws unless a provider with this authority
                        // covers the selfcheck cache directory, and runCatching turns that into a
                        // failure.
                        val authority = context.packageName + ".fileprovider"
                        val uris = arrayOf(
                            FileProvider.getUriForFile(context, authority, textFile),
                            FileProvider.getUriForFile(context, authority, jsonFile),
                        )
                        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                        intent.type = "text/plain"
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(*uris))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "星桥助手自检报告 $stamp")
                        // Without the read grant, the receiving app could not open the content
                        // URIs.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // NEW_TASK is needed because the context may not be an Activity.
                        context.startActivity(
                            Intent.createChooser(intent, "导出与分享自检报告").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        ExportResult(true, "已生成 ${textFile.name} / ${jsonFile.name}", textFile)
                    }.getOrElse { ExportResult(false, "导出未完成：" + (it.message ?: "请稍后重试"), null) }
                }
                // The toast shows the success and the failure messages alike.
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            }
            // The callback runs before the state is cleared to null.
            8 -> {
                (second as (CloneItem) -> Unit).invoke(first as CloneItem)
                (third as MutableState<Any?>).value = null
            }
            9 -> {
                val notificationPermission = second as MutableState<Boolean>
                // When the permission is already granted, the settings screen opens instead of a
                // new request.
                if (notificationPermission.value) NavTabs.openNotificationSettings(third as Context)
                else (first as ActivityResultDelegate).launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> {
                // Reads the first clip item as text. A missing clip or item yields an empty
                // string, which counts as blank.
                val context = third as Context
                val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .primaryClip?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty().trim()
                // A non-blank clip is uppercased into the first state, and the error in the second
                // state is cleared.
                if (clip.isBlank()) {
                    (second as MutableState<Any?>).value = "剪贴板为空"
                } else {
                    (first as MutableState<Any?>).value = clip.uppercase()
                    (second as MutableState<Any?>).value = null
                }
            }
        }
        // Results reach callers only through the states and callbacks.
        return Unit
    }
}
