// Stand-in renderer host: a real Compose Recomposer on the main looper, driven by a frame clock,
// composing into the headless ScreenNode tree. Tests and the start command read the tree
// through dump, click and type.
package app.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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

class UiHost(private val context: Context) {
    val root = ScreenNode()
    private val handler = Handler(Looper.getMainLooper())
    private val clock: BroadcastFrameClock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
    private val frameContext = handler.asCoroutineDispatcher().plus(clock as kotlin.coroutines.CoroutineContext)
    private val scope = CoroutineScope(frameContext)
    private val recomposer = Recomposer(frameContext)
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

    /**
     * Composes a body that takes the invented Composer, as a composable lambda of its own, with
     * the context, its configuration and a view provided as the Android composition locals.
     */
    fun setContent(body: (Any?, Any?) -> Any?) {
        val view = (context as? Activity)?.window?.decorView ?: View(context)
        val locals = arrayOf(
            AndroidCompositionLocals_androidKt.b.provides(context),
            AndroidCompositionLocals_androidKt.a.provides(context.resources.configuration),
            AndroidCompositionLocals_androidKt.f.provides(view),
        )
        ScreenNode.setContent(composition, ScreenNode.provided(locals, composableLambdaInstance(0x5c4ee7, true, CardStyle.adapt(body))))
    }

    fun dump(): String = root.dump()

    /** Presses the n-th button, in screen order, that shows the text. */
    @JvmOverloads
    fun click(text: String, n: Int = 1): Boolean = root.click(text, n).also { Snapshot.sendApplyNotifications() }

    /** Back on an open sheet dismisses the topmost one; false when none is open. */
    fun back(): Boolean = root.dismiss().also { Snapshot.sendApplyNotifications() }

    fun hold(text: String): Boolean = root.hold(text).also { Snapshot.sendApplyNotifications() }

    fun type(label: String, text: String): Boolean = root.type(label, text).also { Snapshot.sendApplyNotifications() }

    fun dispose() {
        observer.dispose()
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}
