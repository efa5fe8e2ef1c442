package app.core

import android.content.Context
import android.widget.Toast
import kotlin.Unit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 版本与更新: syncs with the cloud (CloudBootstrap.sync) while [progress] is true; a release newer
 * than the installed version goes into [result] and opens the update dialog ([dialog]).
 */
class UpdateCheckAction(
    private val context: Context,
    private val progress: MutableState,
    private val result: MutableState,
    private val dialog: MutableState,
    private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        if (progress.value == true) return Unit
        progress.value = true
        MainScope().launch {
            val outcome = withContext(DispatcherHolder.io) { CloudBootstrap.sync(context) }
            progress.value = false
            if (!outcome.ok) {
                Toast.makeText(context, "检查更新失败：" + outcome.message, Toast.LENGTH_SHORT).show()
            } else if (outcome.updateAvailable) {
                result.value = outcome.latestApp
                dialog.value = true
            } else {
                Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }
}
