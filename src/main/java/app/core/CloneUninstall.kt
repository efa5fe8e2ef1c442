package app.core

import android.content.Context
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.AppDatabase_Impl
import com.torvinia.fensheng.model.CloneSummary

/** Starts the uninstall of one clone; when its result comes back, the queue's next one starts. */
fun interface TraversalHolder {
    fun launchSingleUninstall(summary: CloneSummary)
}

/** Whether the clone's shell is still installed after its uninstall came back, that is, was kept. */
fun uninstallClone(context: Context, clone: CloneSummary): Boolean =
    SlotManager.findByCloneId(context, clone.id)?.let { SlotManager.isInstalled(context, it.slotPackage) } ?: false

/** Drops what the app keeps of a clone: its slot record and files, its link, profile and last self-check. */
fun clearCloneRecords(context: Context, clone: CloneSummary, repository: ProfileRepository) {
    SlotManager.deleteSlot(context, clone.slotId)
    repository.deleteClone(clone.id)
    repository.deleteProfile(clone.profileId)
    DbTask((AppDatabase.get(context) as AppDatabase_Impl).selfCheckDao(), 4, clone.id).call()
}
