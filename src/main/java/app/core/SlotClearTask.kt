/*
 * For each summary in list order, deletes the slot icon, then the clone record, then the profile
 * record. An exception from any step stops the remaining summaries.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CoroutineScope

class SlotClearTask(
    private val summaries: ArrayList<CloneSummary>,
    private val appContext: Context,
    private val slotRepo: ProfileRepository
) {
    suspend fun run(scope: CoroutineScope) {
        var ctx = appContext
        var repo = slotRepo
        summaries.forEach { summary ->
            SlotManager.deleteIcon(ctx, summary.slotId)
            repo.deleteClone(summary.id)
            repo.deleteProfile(summary.profileId)
        }
    }
}
