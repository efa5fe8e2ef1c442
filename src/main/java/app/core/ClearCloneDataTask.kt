package app.core

import android.content.Context
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CoroutineScope

/**
 * Clears a clone's data: the slot is stopped and its sandbox in the engine, with every login and
 * local record inside, is destroyed. False when the clone's shell is not installed.
 */
class ClearCloneDataTask(
    private val context: Context,
    private val summary: CloneSummary,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (summary.slotId.isBlank() || !SlotManager.isInstalled(context, summary.slotPackage)) return false
        SlotRegistry.stopSlot(context, summary.slotId)
        return VirtualFs.ensureRunning(context) { it.sandboxDestroy(summary.slotId) }
    }
}
