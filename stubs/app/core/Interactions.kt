/*
 * Stand-ins for Compose's interaction source and its press interactions as the first commit's clickable jobs
 * (AwaitAndEmitJob, HostRequestJob) name them: the press (`SyncTarget`, also named `EntryEvent`)
 * and the interactions that end it, the clickable node's state, the press gesture's wait for the
 * release, and the delayed press that a tap shows after the tap timeout. Headless, nothing feeds
 * pointer input, so these only run when a test or a caller drives them.
 */
package app.core

import android.view.ViewConfiguration
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/** Compose's MutableInteractionSource: the interactions a control reports, for whoever collects them. */
open class SharedEventChannel {
    val interactions = MutableSharedFlow<ScopeMarker>(extraBufferCapacity = 16)

    suspend fun emit(interaction: ScopeMarker) = interactions.emit(interaction)
}

/** PressInteraction.Press at a packed position. */
open class SyncTarget(@JvmField val position: Long) : ScopeMarker

class EntryEvent(position: Long) : SyncTarget(position)

/** PressInteraction.Release of a press. */
class SavedEvent(@JvmField val press: SyncTarget) : ScopeMarker

/** PressInteraction.Cancel of a press. */
class ExitEvent(@JvmField val press: SyncTarget) : ScopeMarker

/** An interaction that ends a press, sent to a node's events. */
class ConnectionEvent(@JvmField val press: SyncTarget) : ScopeMarker

/** The clickable node: the press it has shown, and where its interactions go. */
interface ProfileSource {
    var current: SyncTarget?
    val events: SendChannel<ConnectionEvent>?
}

/** The press gesture's scope: waits until the press ends, true for a release, false for a cancel. */
interface FlowSource {
    suspend fun awaitResult(): Boolean
}

/** The delayed press: after the tap timeout, the press is emitted and kept as the node's current one. */
class EntryDelayJob(private val holder: ProfileSource, private val position: Long, private val sink: SharedEventChannel) {
    suspend fun run() {
        delay(ViewConfiguration.getTapTimeout().toLong())
        val press = EntryEvent(position)
        sink.emit(press)
        holder.current = press
    }
}
