/*
 * Loads the installed clones on the background dispatcher, publishes them into the produce-state
 * value and then sets the loading flag to true.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.withContext

class ClonesStateUpdater(
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val repository: PasswordResolver,
) {
    suspend fun run(pendingState: ProduceStateScope<List<CloneSummary>>) {
        val loaded =
            withContext(DispatcherHolder.background) {
                InstalledClonesLoader(repository, context).load()
            }
        // The list is assigned before the flag, so anyone reacting to the flag already sees the
        // new list.
        pendingState.value = loaded
        loading.value = true
    }
}
