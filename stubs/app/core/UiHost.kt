// Stand-in renderer host: a real Compose Recomposer on the main looper, driven by a frame clock,
// composing into the headless ScreenNode tree. Tests and the start command read the tree
// through dump, click and type.
package app.core

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UiHost {
    val root = ScreenNode()
    private val handler = Handler(Looper.getMainLooper())
    private val clock: BroadcastFrameClock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
    private val context = handler.asCoroutineDispatcher().plus(clock as kotlin.coroutines.CoroutineContext)
    private val scope = CoroutineScope(context)
    private val recomposer = Recomposer(context)
    private val composition = Composition(ScreenNode.Applier(root), recomposer)
    private var applyPosted = false
    private val observer = Snapshot.registerGlobalWriteObserver {
        if (!applyPosted) {
            applyPosted = true
            handler.post { applyPosted = false; Snapshot.sendApplyNotifications() }
        }
    }

    init {
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
    }

    /** Composes a body that takes the invented Composer, as a composable lambda of its own. */
    fun setContent(body: Function2<Any?, Any?, Any?>) {
        ScreenNode.setContent(composition, composableLambdaInstance(0x5c4ee7, true, CardStyle.adapt(body)))
    }

    fun dump(): String = root.dump()

    fun click(text: String): Boolean = root.click(text).also { Snapshot.sendApplyNotifications() }

    fun type(label: String, text: String): Boolean = root.type(label, text).also { Snapshot.sendApplyNotifications() }

    fun dispose() {
        observer.dispose()
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}
