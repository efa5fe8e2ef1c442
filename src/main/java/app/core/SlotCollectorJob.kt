/*
 * Turns a block that reads snapshot state into a stream of values. It runs flow() in a nested
 * snapshot that records each object read, emits the result, then waits for change sets that an
 * apply observer sends to a channel. After draining every pending set, it reruns the block only if
 * the last run read a changed object, and emits only values that differ from the previous one.
 * channelRemover.removeItem() runs in finally, so it also runs when the endless loop is cancelled.
 */
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun slotCollectorJob(
    flow: () -> Any?,
    collector: FlowCollector<Any?>
) {
    val readSet = HashSlotSet()
    val readObserver = ReadObserver(11, readSet)
    val channel = Channel<Set<Any?>>(Channel.UNLIMITED)
    val applyObserver = ChannelObserver(11, channel)
    SnapshotGlobals.advance(SnapshotActions.DEFAULT)
    synchronized(SnapshotGlobals.lock) {
        // Registered before the first run, so changes applied while that run executes still reach
        // the channel.
        SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + applyObserver
    }
    val channelRemover = ListItemRemover(applyObserver)
    try {
        val firstSnapshot = SnapshotGlobals.current().takeNested(readObserver)
        var lastValue = try {
            val previous = firstSnapshot.makeCurrent()
            try {
                flow()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            firstSnapshot.dispose()
        }
        collector.emit(lastValue)
        while (true) {
            var found = false
            var changed = channel.receive()
            // Drain every pending change before running the block again
            while (true) {
                if (!found) {
                    // Checks whether any object read by the last run is among the changed ones
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        scan@ while (true) {
                            var slot = metadata[i]
                            // Skips a group of eight when the mask test marks every byte as
                            // unused; within a group, bytes below 128 are stored entries.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Before lastIndex the shifted term is 0, so count is 8; at i ==
                                // lastIndex, 0.inv() is -1, which shifts to 1, so count is 7.
                                val count = 8 - (i - lastIndex).inv().ushr(31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                                        found = true
                                        break@scan
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Further sets are taken without suspending; an empty channel ends the drain.
                changed = channel.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // Clearing first means only objects read by this rerun decide whether the next one
                // happens.
                readSet.clear()
                val snapshot = SnapshotGlobals.current().takeNested(readObserver)
                val newValue = try {
                    val previous = snapshot.makeCurrent()
                    try {
                        flow()
                    } finally {
                        StateSnapshot.restoreCurrent(previous)
                    }
                } finally {
                    snapshot.dispose()
                }
                if (newValue != lastValue) {
                    lastValue = newValue
                    collector.emit(newValue)
                }
            }
        }
    } finally {
        channelRemover.removeItem()
    }
}
