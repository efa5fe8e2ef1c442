/*
 * Suspending scope built over a CoroutineScope3. Density conversions delegate to that scope,
 * awaitPointer parks a continuation in frame until the event source resumes it, and runDelayed
 * runs a block alongside a DelayedNotify timer. When this object is resumed as a Continuation, it
 * first removes itself from density.handlers under that list's lock and then resumes the outer
 * continuation.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowSource(
    private val density: CoroutineScope3,
    private val continuation: CancellableContinuation<Any?>,
) : DensityConversion, Continuation<Any?> {

    var frame: CancellableContinuation<Any?>? = null
    private val delegate: CoroutineScope3 = density
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        synchronized(density.handlers) {
            density.handlers.remove(this)
        }
        continuation.resumeWith(result)
    }

    override fun intToDp(i: Int): Float = delegate.intToDp(i)

    /**
     * At density 2.0, 30 px gives 15 dp; dpToPx reverses this.
     */
    override fun pxToDp(f: Float): Float = f / delegate.getDensity()

    override fun getFontScale(): Float = delegate.getFontScale()

    override fun pxToSp(f: Float): Long = delegate.pxToSp(f)

    override fun sizeToDpSize(l: Long): Long = delegate.sizeToDpSize(l)

    override fun dpToPx(f: Float): Float = delegate.getDensity() * f

    private var mode: LoadState = LoadState.Main

    /**
     * Stores the requested mode and the continuation; the call stays suspended until something
     * resumes frame.
     */
    suspend fun awaitPointer(state: LoadState): Any? =
        suspendCancellableCoroutine { cont ->
            mode = state
            frame = cont
        }

    override fun textToDp(value: Long): Float = delegate.textToDp(value)

    override fun roundToPx(value: Float): Int = delegate.roundToPx(value)

    override fun dpSizeToSize(value: Long): Long = delegate.dpSizeToSize(value)

    override fun textToPx(value: Long): Float = delegate.textToPx(value)

    fun centerOffset(): Long {
        val srcSize = density.dpSizeToSize(NodeUtils.requireNode(density).configuration.minTouchTargetSize())
        val dstSize = density.size
        // The size is packed with width in the high 32 bits and height in the low 32. For example,
        // a 48x48 target over a 40x30 node gives dx 4 and dy 9, and a node larger than the target
        // gives 0.
        val dx = max(0f, Size2.width(srcSize) - (dstSize shr 32).toInt()) / 2f
        val dy = max(0f, Size2.height(srcSize) - (dstSize and 0xffffffffL).toInt()) / 2f
        return Offsets.of(dx, dy)
    }

    fun getSnapshot(): TouchConfiguration = NodeUtils.requireNode(density).configuration

    suspend fun runDelayed(l: Long, block: CoroutineFunction): Any? {
        // A delay of zero or less fails any pending awaitPointer with Tick right away.
        if (l <= 0L) {
            frame?.resumeWith(Result.failure(Tick(l)))
        }

        val scope = delegate.launchScope()
        val job = scope.launch {
            delayedNotify(l, this@StateFlowSource)
        }

        return try {
            block(this)
        } finally {
            // The timer job is cancelled whether block returns or throws, so it never outlives
            // this call.
            job.cancel(TimerCancellation.completed)
        }
    }

    override fun getDensity(): Float = delegate.getDensity()

    override fun dpToSp(value: Float): Long = delegate.dpToSp(value)

    suspend fun runIfActive(l: Long, j: DeadlineWaiter): Any? =
        try {
            runDelayed(l, j)
        } catch (_: Tick) {
            null
        }

}
