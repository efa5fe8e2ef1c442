/*
 * Loads an entry count for an optional path into Compose state. The count runs on the IO
 * dispatcher, and a second flag tracks whether a count was stored.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountLoader(
    private val context: Context,
    private val path: String?,
    private val enabledState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val countState: MutableState<Int>,
) {
    suspend fun load() {
        if (!enabledState.value) {
            busyState.value = false
            return
        }
        // busyState ends true only after a count has been stored. A disabled loader or a null path
        // leaves it false and leaves countState unchanged.
        if (path != null) {
            busyState.value = false
            // countEntries runs on Dispatchers.IO, and the result is written back on the caller's
            // context.
            countState.value = withContext(Dispatchers.IO) {
                countEntries(context, path)
            }
            busyState.value = true
        } else {
            busyState.value = false
        }
    }
}
