/*
 * Imports each picked URI in turn and builds a summary of successes and failures for the import
 * sheet. The existing identities are loaded once, then each URI gets a label, an identity check
 * and an encryption check before the import step runs. All file work runs on the IO dispatcher,
 * while the Compose states are written from the calling context. The finally block clears the
 * loading flag and the picker status even when an exception or cancellation stops the loop.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

suspend fun batchImport(
    inputUris: List<Uri>,
    view: View,
    onImported: ClickAction,
    isLoading: MutableState<Boolean>,
    context: Context,
    waitingForInput: MutableState<Boolean>,
    pickerStatus: MutableState<String>,
    importer: PasswordResolver,
    refreshCount: MutableState<Int>,
    importResult: MutableState<String>
) {
    // The loading flag is set before the try so that the finally block always pairs with it.
    setSheetLoading(isLoading, true)
    val success = CounterHolder()
    val failures = ArrayList<String>()
    val installedLabels = ArrayList<String>()
    try {
        // The identities are loaded once and shared across every URI, rather than reloaded for
        // each file.
        val existingIdentities = withContext(DispatcherHolder.io) { loadDocumentsTask(context, waitingForInput) }
        inputUris.forEachIndexed { index, uri ->
            val label = withContext(DispatcherHolder.io) { importFileTask(context, uri) }
            val identityError = withContext(DispatcherHolder.io) { identityGenerator(context, existingIdentities, success) }
            // A failed identity check records the failure and moves on to the next URI, because
            // return@forEachIndexed acts as a continue.
            if (identityError != null) {
                failures += "$label：$identityError"
                return@forEachIndexed
            }
            // Shows progress that counts from one; for example, the second of five files shows
            // 2/5.
            pickerStatus.value = "批量导入 ${index + 1}/${inputUris.size} · $label"
            val encrypted = withContext(DispatcherHolder.io) { isEncryptedTask(context, uri) }
            // Encrypted packages are skipped because a batch run cannot ask for a password, so the
            // user must import them one at a time.
            if (encrypted) {
                failures += "$label：加密包请单选导入以输入密码"
                return@forEachIndexed
            }
            try {
                withContext(DispatcherHolder.io) { passwordPromptTask(context, uri, importer) }
                success.count++
                installedLabels += label.K0()
            } catch (cause: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of counting the
                // cancellation as a failed file.
                throw cause
            } catch (cause: Throwable) {
                // Any other error is recorded with its message, or with a fixed fallback when the
                // message is null.
                failures += "$label：${cause.message ?: "文件可能已损坏或格式不支持"}"
            }
        }
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        refreshCount.value++
        onImported()
        // The counts always appear, while the label list and the failure details are added only
        // when they are not empty.
        importResult.value = buildString {
            append("批量导入完成：成功 ${success.count} 个，失败 ${failures.size} 个。\n")
            if (installedLabels.isNotEmpty()) {
                append("已生成独立分身：${installedLabels.joinToString("、")}。\n")
                append("返回首页点击带「待安装」标签的分身卡片即可逐个确认安装（装完打开免重新登录）。\n")
            }
            if (failures.isNotEmpty()) {
                append("\n失败明细：\n")
                failures.forEach { append("· ").append(it).append('\n') }
            }
        }.trim()
    } finally {
        setSheetLoading(isLoading, false)
        pickerStatus.value = ""
    }
}
