/*
 * Removes a clone by resetting its slot and then deleting its clone and profile records; a failure
 * in any step stops the steps after it.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.model.CloneSummary

class ProfileResetJob(
    private val context: Context,
    private val summary: CloneSummary,
    private val repository: ClonePasswordRepository
) {
    /** 先重置本分身所在槽位，再依次按 id、profileId 清理仓库记录 */
    suspend fun run() {
        SlotManager.deleteSlot(context, summary.slotId)
        repository.deleteClone(summary.id)
        repository.deleteProfile(summary.profileId)
    }
}
