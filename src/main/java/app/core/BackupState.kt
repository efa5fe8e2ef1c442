package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.CloneSummary
import kotlin.Unit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.activity.result.ActivityResultRegistryOwner

/**
 * The backup sheet (备份与恢复): each clone's export, asking for an optional password and where to
 * save it, and the import of one or several picked files (batchImport), an encrypted single file
 * asking for its password first.
 */
class BackupState(private val context: Context, private val refreshCount: MutableState<Int>, private val repository: ProfileRepository) : RememberObserver {
    val open: MutableState<Boolean> = mutableStateOf(false)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    /** An encrypted file waits for its password. */
    val waitingForInput: MutableState<Boolean> = mutableStateOf(false)
    val pickerStatus: MutableState<String> = mutableStateOf("")
    val importResult: MutableState<String> = mutableStateOf("")
    /** The clone whose export asks for a password; null while none does. */
    val exporting: MutableState<CloneSummary?> = mutableStateOf(null)
    val password: MutableState<String> = mutableStateOf("")
    val confirm: MutableState<String> = mutableStateOf("")
    val scope = MainScope()
    private var pending: Uri? = null

    private fun toast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    private val saver = (context as ActivityResultRegistryOwner).activityResultRegistry.register("backup:export") { result ->
        val uri = result.data?.data
        val clone = exporting.value
        val secret = password.value.toCharArray()
        exporting.value = null
        password.value = ""
        confirm.value = ""
        if (uri == null || clone == null) return@register
        scope.launch {
            val done = runCatching {
                withContext(DispatcherHolder.io) {
                    val record = SlotManager.findByCloneId(context, clone.id) ?: throw IllegalStateException("分身记录不存在")
                    context.contentResolver.openOutputStream(uri)!!.use { CloneBackup.export(context, record, it, secret) }
                }
            }
            toast(done.fold({ "已导出：${clone.label}" }, { "导出失败：" + (it.message ?: "请稍后重试") }))
        }
    }

    private val picker = (context as ActivityResultRegistryOwner).activityResultRegistry.register("backup:import") { result ->
        val data = result.data ?: return@register
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data.data)
        if (uris.isEmpty()) return@register
        scope.launch {
            if (uris.size == 1 && withContext(DispatcherHolder.io) { isEncryptedTask(context, uris[0]) }) {
                pending = uris[0]
                waitingForInput.value = true
            } else {
                batchImport(uris, View(context), action {}, loading, context, waitingForInput, pickerStatus, repository, refreshCount, importResult)
            }
        }
    }

    fun show(value: Boolean) = action { open.value = value }

    /** 导出 of a clone (or its sheet's 导出迁移): its password dialog; the file is named after the account. */
    fun export(clone: CloneSummary) = action { exporting.value = clone }

    /** The dialog's 导出: the two passwords must agree (both blank: not encrypted), then where to save. */
    val save = action {
        val clone = exporting.value
        if (clone != null && password.value != confirm.value) {
            toast("两次输入的密码不一致")
        } else if (clone != null) {
            saver.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/octet-stream").putExtra(Intent.EXTRA_TITLE, (clone.accountId?.takeIf { it.isNotBlank() } ?: clone.label) + ".gc"))
        }
    }

    val cancel = action {
        exporting.value = null
        waitingForInput.value = false
        password.value = ""
        confirm.value = ""
    }

    /** 导入备份或文件号: picks one file or several. */
    val pick = action {
        picker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
    }

    /** The encrypted file's import with the password typed. */
    val unlock = action {
        val uri = pending ?: return@action
        val secret = password.value.toCharArray()
        scope.launch {
            setSheetLoading(loading, true)
            val imported = runCatching { withContext(DispatcherHolder.io) { CloneBackup.import(context, uri, secret, repository) } }
            setSheetLoading(loading, false)
            imported.onSuccess {
                pending = null
                waitingForInput.value = false
                password.value = ""
                refreshCount.value++
                importResult.value = "已生成独立分身：${it.cloneLabel}。\n返回首页点击带「待安装」标签的分身卡片即可确认安装。"
            }.onFailure { toast("导入失败：" + (it.message ?: "文件可能已损坏或格式不支持")) }
        }
    }

    val dismiss = action { importResult.value = "" }

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
