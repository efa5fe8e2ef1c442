/*
 * Refreshes clones through CloneManager using the given repository and HostApp.gApp, and returns
 * its result unchanged.
 */
package app.core

import com.torvinia.fensheng.HostApp
import kotlinx.coroutines.CoroutineScope

class HostAppInit(
    private val uninstallSlot: ProfileRepository
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return CloneManager.refreshClones(uninstallSlot, HostApp.gApp)
    }
}
