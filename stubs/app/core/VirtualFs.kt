// Stand-in for the clone engine's virtual file system service, a host the app does not include:
// it keeps one sandbox directory per slot under the app's files, destroys it on request, and
// clears its cache folder.
package app.core

import android.content.Context
import java.io.File

class VirtualFs private constructor(private val root: File) {
    /** Removes the slot's sandbox and everything in it. */
    fun sandboxDestroy(slotId: String): Boolean = File(root, slotId).deleteRecursively()

    companion object {
        /** Empties the slot's cache folder: the bytes freed, or -1 when some could not be deleted. */
        @JvmStatic
        fun clearCache(context: Context, slotId: String): Long {
            val cache = File(File(root(context), slotId), "cache")
            val size = cache.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
            return if (!cache.exists() || cache.deleteRecursively()) size else -1
        }

        /** Runs the block with the service, starting it first if it is not running. */
        suspend fun <T> ensureRunning(context: Context, block: suspend (VirtualFs) -> T): T =
            block(VirtualFs(root(context)))

        private fun root(context: Context) = File(context.applicationContext.filesDir, "sandboxes")
    }
}
