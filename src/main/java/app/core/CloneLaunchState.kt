package app.core

import androidx.compose.runtime.MutableState

/** What a clone launch leaves behind for the clones tab. */
object CloneLaunchState {
    /** A new mark for each launch, so the tab reloads its list after every one. */
    val launched: Any
        get() = System.nanoTime()
}

/** Shows [status] beside the clone [id] in the list, or clears it with null. */
fun setCloneStatus(statusLive: MutableState<Map<String, String>>, id: String, status: String?) {
    statusLive.value = if (status == null) statusLive.value - id else statusLive.value + (id to status)
}
