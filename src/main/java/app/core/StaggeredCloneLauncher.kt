/*
 * Launches each clone summary in its own coroutine on the given scope, but only after a login
 * diagnostic checked on the IO dispatcher comes back empty.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StaggeredCloneLauncher(
    private val context: Context,
    private val summaries: ArrayList<CloneSummary>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Map<String, String>>,
    private val countState: MutableState<Any?>,
) {
    suspend fun launchAll() {
        val message = withContext(Dispatchers.IO) {
            CloneManager.checkLoginDiagnostic(context)
        }
        // A non-null diagnostic message is shown as a long toast, and no clone is launched.
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }

        summaries.forEachIndexed { index, summary ->
            if (index > 0) {
                // Launches are spaced 350 ms apart, so the third starts about 700 ms after the
                // first. launchAll returns after the last launch without awaiting any of them.
                delay(350L)
            }
            scope.launch {
                LaunchCloneCoroutine(context, summary, loadingState, countState).invoke()
            }
        }
    }
}
