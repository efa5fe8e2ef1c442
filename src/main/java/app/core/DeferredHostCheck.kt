package app.core

import kotlin.coroutines.coroutineContext

class DeferredHostCheck(
    private val host: CollectTarget,
    private val target: ValueSink,
) {
    suspend fun check() {
        // Wait for the next frame before collecting.
        AppUtils.frameClock(coroutineContext).withFrame(FrameAction(0, IdleFrameCallback.instance))
        // With no active flow there is nothing to collect, so the check ends after the frame.
        val flow = host.activeFlow()
        if (flow == null) {
            return
        }
        val listener = ForwardingCollector(0, target)
        // Collection never completes normally.
        (flow as HotFlow).collect(listener)
    }
}
