// Stand-in for the clone engine's runtime probe, a host the app does not include: a slot is
// running while its shell package has a process, as the activity manager reports it.
package app.core

import android.app.ActivityManager
import android.content.Context
import com.torvinia.fensheng.data.IndependentSlotRecord

object SlotRuntime {
    /** What the engine reports of a slot: whether it runs and the account it runs as (unknown here). */
    class Probe(val running: Boolean, val accountId: String?)

    fun probe(context: Context, record: IndependentSlotRecord): Probe {
        val manager = context.getSystemService(ActivityManager::class.java)
        val running = manager?.runningAppProcesses.orEmpty().any { it.processName == record.slotPackage || it.processName.startsWith(record.slotPackage + ":") }
        return Probe(running, null)
    }
}
