/*
 * Refreshes the clone list, leaving out clones still pending install, and stores in the counter
 * how many keep acceleration. Each other clone with an installed slot has its slot stopped and its
 * cache cleared, and the outcomes are folded into a triple.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary

internal class  CloneSlotCounter(private  val context: Context,private  val counter: CounterHolder) {
    companion object {
        fun isAccelKept(context: Context, it: CloneSummary): Boolean =
            context.applicationContext.getSharedPreferences("fs_prefs", Context.MODE_PRIVATE).getBoolean("keep_accel_${it.id}", false)
    }

    suspend operator fun invoke() = CloneManager.refreshClones(PasswordResolver(context),context).filterNot { it.pendingInstall }
        .also{ clones -> counter.count = clones.count { isAccelKept(context, it) } }
        .filterNot { isAccelKept(context, it) }
        .fold(Triple(0, 0L, 0)) { acc, clone ->
            SlotManager.findByCloneId(context, clone.id)?.takeIf { SlotManager.isInstalled(context, it.slotPackage) }?.let { slot ->
                (if(clone.status==CloneStatus.RUNNING || SlotRegistry.isActive(slot.slotId)) acc.first + 1 else acc.first).let { running ->
                    runCatching { GeoLookup.stopSlot(context,slot); GeoLookup.clearCache(context,slot) }.fold({ if (it >= 0L) Triple(running, acc.second + it, acc.third) else Triple(running, acc.second, acc.third + 1) },{ Triple(running, acc.second, acc.third + 1) })
                }
            } ?: acc
        }
}
