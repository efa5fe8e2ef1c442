/*
 * Returns false if no slot record is found; otherwise it updates the clone status and returns
 * whether the record's slot is inactive.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary

private suspend fun loadSlotRecord(context: Context, slot: CloneSummary): Boolean {
    val slotRecord: IndependentSlotRecord = CloneSummaryLoader.findSlot(context, slot.slotId) ?: return false
    CloneStatusUpdater.updateCloneStatus(context, slot)
    return !SlotRegistry.isActive(slotRecord.slotId)
}
