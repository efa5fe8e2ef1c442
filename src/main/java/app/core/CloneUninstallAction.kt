/*
 * Uninstalls one clone, then either keeps or clears its records, refreshes state, navigates and
 * starts the next queued clone. Blocking work runs on DispatcherHolder.background, and control
 * returns to the caller's context before each toast. clonesFlow works as a queue: each run pops
 * its head and hands it to launcher, so a batch goes one clone per run.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.withContext

class CloneUninstallAction(
    private val cloneSummary: CloneSummary?,
    private val settings: CloneSettings,
    private val context: Context,
    private val navigator: ClickAction,
    private val launcher: TraversalHolder,
    private val repository: PasswordResolver,
    private val shell: CoroutineScope2,
    private val uninstallFlag: MutableState<Boolean>,
    private val statusFlow: MutableState<Any?>,
    private val clonesFlow: MutableState<List<CloneSummary>>,
) {
    suspend fun run() {

        cloneSummary?.let { clone ->
            val isMainClone =
                withContext(DispatcherHolder.background) {
                    uninstallClone(context, clone)
                }
            // Records are kept only when uninstallClone returns true and a clone id is set,
            // meaning not -1; in every other case they are cleared.
            if (isMainClone && settings.cloneId != -1) {

                Toast.makeText(
                    context,
                    "已取消卸载，分身记录保留",
                    Toast.LENGTH_SHORT,
                ).show()
            } else {

                withContext(DispatcherHolder.background) {
                    clearCloneRecords(context, clone, repository)
                }
                Toast.makeText(
                    context,
                    "已卸载「${clone.cleanTitle}」并清理记录",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }

        // This runs even when cloneSummary is null, so state is refreshed after every call.
        launchRefreshJob(
            shell = shell,
            repository = repository,
            context = context,
            uninstallFlag = uninstallFlag,
            statusFlow = statusFlow,
        )

        navigator.invoke()

        val next = clonesFlow.value.firstOrNull()
        if (next != null) {
            // The head is dropped before it is launched, so the next run cannot pick the same
            // clone again.
            clonesFlow.value = clonesFlow.value.drop(1)
            launcher.launchSingleUninstall(next)
        }
    }
}
