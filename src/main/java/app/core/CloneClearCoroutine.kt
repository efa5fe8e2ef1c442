package app.core

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.torvinia.fensheng.model.CloneSummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.clearClone(
    context: Context,
    summary: CloneSummary,
    progressState: MutableState<String?>,
    notifyState: MutableState<Boolean>,
    resultState: MutableState<String?>,
    repository: ProfileRepository,
) {
    // A progress entry under summary.id marks this clone as busy. The finally block removes it
    // even if clearing throws or is cancelled.
    putOrRemoveMapEntry(progressState, summary.id, "清除中…")
    try {
        val ok = withContext(DispatcherHolder.background, ClearCloneDataTask(context, summary, null)) as Boolean
        // A toast shows on both outcomes.
        val toast = if (ok) "已清除「${summary.cleanTitle}」数据" else "清除失败，请确认分身已安装后重试"
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        // The refresh runs whether or not clearing succeeded.
        launchRefreshJob(this, repository, context, notifyState, resultState)
    } finally {
        putOrRemoveMapEntry(progressState, summary.id, null)
    }
}
