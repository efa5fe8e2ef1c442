// Stand-in for the clone engine's virtual file system service, a host the app does not include:
// it keeps one sandbox directory per slot under the app's files and destroys it on request.
package app.core

import android.content.Context
import java.io.File

class VirtualFs private constructor(private val root: File) {
    /** Removes the slot's sandbox and everything in it. */
    fun sandboxDestroy(slotId: String): Boolean = File(root, slotId).deleteRecursively()

    companion object {
        /** Runs the block with the service, starting it first if it is not running. */
        suspend fun <T> ensureRunning(context: Context, block: suspend (VirtualFs) -> T): T =
            block(VirtualFs(File(context.applicationContext.filesDir, "sandboxes")))
    }
}
