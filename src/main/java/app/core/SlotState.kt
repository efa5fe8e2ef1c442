package app.core

import java.util.concurrent.ConcurrentHashMap

/** A slot's runtime state as this process last saw it. */
class SlotState(
    @JvmField val isRunning: Boolean,
    @JvmField val extData: String?,
    @JvmField val lastUpdateTime: Long,
) {
    /** A running slot is the active one. */
    @JvmField val active: Boolean = isRunning

    /** The same state under the names the clone list reads. */
    val running: Boolean get() = isRunning
    val accountId: String? get() = extData
}

/** The in-memory cache of slot runtime states: the same map SlotRegistry reads. */
object SlotRuntimeCache {
    @JvmStatic val states: ConcurrentHashMap<String, SlotState> get() = SlotRegistry.slotStates
}
