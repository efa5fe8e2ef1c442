/*
 * Refreshes the clone catalog and returns only the entries not still pending install; it runs on
 * whatever dispatcher the caller uses.
 */
package app.core

import android.content.Context
import com.torvinia.fensheng.model.CloneSummary

class InstalledClonesLoader(
    private val repository: PasswordResolver,
    private val context: Context,
) {
    suspend fun load(): List<CloneSummary> {
        val result = CloneManager.refreshClones(repository, context)
        return result.filter {
            !it.pendingInstall
        }
    }
}
