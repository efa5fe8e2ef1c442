/*
 * Drives a FlingCallback around a single press: onStop fires before any further event is awaited,
 * and onUp fires once the press ends.
 */
package app.core

/**
 * Waits for the first pointer change, then keeps awaiting [LoadState.Main] events
 * while that pointer is still pressed, notifying [source] before and after.
 */
class CloneMatchLoop(private val source: FlingCallback) {
    suspend fun run(current: StateFlowSource) {
        val clickedPattern = current.awaitFirstChange()
        val factory = clickedPattern.position

        source.onStop()
        var pending = current.awaitPointer(LoadState.Main)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val xs = (pending as LoadResult).changes as List<CloneHolder>
            // The loop ends when the tracked id is missing from the batch or is present but
            // released; other pressed pointers do not keep it going.
            val shouldStop =
                xs.find { element ->
                    element.id == clickedPattern.id && element.pressed
                } == null
            if (!shouldStop) {
                pending = current.awaitPointer(LoadState.Main)
                continue
            }
            break
        }

        source.onUp()
    }
}
