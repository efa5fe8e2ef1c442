/*
 * Starts removal of one clone's slot package. The slot record is looked up on Dispatchers.Default.
 * If none exists, the next queued summary is popped and handed to the callback held in slotRepo.
 * Otherwise the summary is published to resultState and an uninstall request that returns a result
 * is launched, with the system delete screen as fallback.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UninstallTask(
    private val slotRepo: ObjectRef<Any>,
    private val summary: CloneSummary,
    private val context: Context,
    private val summaryState: MutableState<List<CloneSummary>>,
    private val resultState: MutableState<CloneSummary?>,
    private val uninstallLauncher: ActivityResultDelegate
) {
    suspend fun run(scope: CoroutineScope) {
        val record: IndependentSlotRecord? = withContext(Dispatchers.Default) {
            SlotManager.findByCloneId(context, summary.id)
        }
        if (record == null) {
            val current = summaryState.value
            val next = current.firstOrNull()
            if (next != null) {
                // drop(1) removes the entry just read, so [a, b] becomes [b] and a goes to the
                // callback.
                summaryState.value = summaryState.value.drop(1)
                val cb = slotRepo.value ?: throwUninitialized("launchSingleUninstall")
                (cb as (CloneSummary) -> Unit).invoke(next)
            }
        } else {
            // This is set before launching so the result handler can tell which summary is being
            // removed. It is cleared again if the launch fails.
            resultState.value = summary
            // runCatching captures any exception from building or launching the request instead of
            // letting it escape run.
            val launchResult = runCatching {
                val intent = Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse("package:${record.slotPackage}"))
                intent.putExtra("android.intent.extra.RETURN_RESULT", true)
                uninstallLauncher.launch(intent)
            }
            // Fall back to the system delete screen when the uninstall request could not be launched
            if (launchResult.exceptionOrNull() != null) {
                resultState.value = null
                // The delete screen is tried only while the package is still installed, and its
                // own failures are ignored.
                if (SlotManager.isInstalled(context, record.slotPackage)) {
                    try {
                        val intent2 = Intent("android.intent.action.DELETE", Uri.parse("package:${record.slotPackage}")).addFlags(268435456)
                        context.startActivity(intent2)
                    } catch (_: Throwable) { }
                }
            }
        }
    }
}
