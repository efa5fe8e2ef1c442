/*
 * Launches a clone in several steps. The login diagnostic runs on IO first, and its failure
 * message aborts the launch with a toast. Otherwise the clone is marked as starting and started on
 * IO. The result is recorded as launched or reported with a toast.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LaunchCloneCoroutine(
    private val context: Context,
    private val summary: CloneSummary,
    private val statusLive: MutableState<Map<String, String>>,
    private val launchedLive: MutableState<Any?>,
) {
    suspend fun invoke() {
    val failure = withContext(Dispatchers.IO) {
        CloneManager.checkLoginDiagnostic(context)
    }
    // Toast and state writes run back on the caller's dispatcher, which must have a Looper for
    // Toast.
    if (failure != null) {
        Toast.makeText(context, failure, Toast.LENGTH_LONG).show()
        return
    }
    setCloneStatus(statusLive, summary.id, "启动中…")
    try {
        // A false result or a thrown exception still reaches the finally block, so the status is
        // always cleared.
        if (!withContext(Dispatchers.IO) { CloneManager.startClone(context, summary) }) {
            Toast.makeText(context, "无法启动该分身，请确认是否已安装", Toast.LENGTH_SHORT).show()
        } else {
            launchedLive.value = CloneLaunchState.launched
        }
    } finally {
        // The status stays visible briefly before it is cleared, also when the launch is cancelled.
        withContext(NonCancellable) { delay(400) }
        setCloneStatus(statusLive, summary.id, null)
    }
}
}
