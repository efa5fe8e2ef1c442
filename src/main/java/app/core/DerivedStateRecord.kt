package app.core

class DerivedStateRecord(@JvmField var recordOwner: PendingJob?) {
    @JvmField
    var flags = 0

    @JvmField
    var stateRef: StateAnchor? = null

    @JvmField
    var listener: CoroutineFunction? = null
    @JvmField
    var generation: Int = 0

    @JvmField
    var prevRecord: ValueTracker? = null

    @JvmField
    var currentRecord: DependencyValues? = null

    /**
     * Only valid while an owner is attached and the anchor reports valid. After dispose this
     * always returns false.
     */
    fun isValid(): Boolean {
        val flags = this.recordOwner
        return flags != null && this.stateRef?.isValid() == true
    }

    /**
     * A missing owner or a zero status both give 1.
     */
    fun resolveStatus(key: Any?): Int =
        recordOwner?.statusOf(this, key)?.takeIf { it != 0 } ?: 1

    fun dispose() {
        // The owner is marked released before the reference is dropped, because afterwards it can
        // no longer be reached.
        recordOwner?.scopeReleased = true
        recordOwner = null
        prevRecord = null
        currentRecord = null
    }

    // The dirty marker is bit 5 of flags
    fun setDirty(dirty: Boolean) {
        flags = if (dirty) {
            // For example, flags 0 becomes 32. Clearing removes only that bit.
            1 shl 5 or flags
        } else {
            (1 shl 5).inv() and flags
        }
    }

    fun setListener(listener: CoroutineFunction?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun isStale(derivedState: DerivedStateImpl, dependencies: DependencyValues): Boolean {
            val mutationPolicy = derivedState.policy ?: PolicyDefaults.standardPolicy
            return !mutationPolicy.test(derivedState.currentRecord.result, dependencies.valueOf(derivedState))
        }
    }
}
