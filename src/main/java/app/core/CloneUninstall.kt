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

/** Drops what the app keeps of a clone: its slot record and files, its link and profile ([ProfileResetJob]), and its last self-check. */
suspend fun clearCloneRecords(context: Context, clone: CloneSummary, repository: ProfileRepository) {
    ProfileResetJob(context, clone, repository).run()
    DbTask((AppDatabase.get(context) as AppDatabase_Impl).selfCheckDao(), 4, clone.id).call()
}
