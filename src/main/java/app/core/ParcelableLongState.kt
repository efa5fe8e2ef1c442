/*
 * Holds a Long as snapshot-aware mutable state that can also be written to a Parcel. Values live
 * in a chain of LongStateRecord objects. Reads go through Snapshots.readable, and writes go
 * through updateValue, which replaces the record for the current snapshot under a lock and then
 * reports the write. mergeRecords settles conflicts between snapshots, and the companion exposes
 * the CREATOR that Parcelable requires.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState

class ParcelableLongState(value: Long) : StateHolderBase(), Parcelable, StateObject, MutableState<Long>, InsetsState {

    private var record: LongStateRecord

    init {
        val firstRecord = LongStateRecord(value)
        // Inside an active snapshot, chain a second record with id 1.
        if (Snapshots.threadSnapshot.get() != null) {
            val nextRecord = LongStateRecord(value)
            nextRecord.id = 1
            firstRecord.next = nextRecord
        }
        record = firstRecord
    }

    override fun getRecord(): TreeNode {
        return record
    }

    override fun mergeRecords(
        previous: TreeNode,
        current: TreeNode,
        applied: TreeNode
    ): TreeNode? {
        // A merge keeps current only when current and applied hold the same value. Differing
        // values return null, which rejects the merge.
        return if ((current as LongStateRecord).value != (applied as LongStateRecord).value) null else current
    }

    override fun setRecord(record: TreeNode) {
        this.record = record as LongStateRecord
    }

    override fun getPolicy(): MutationPolicy<Long> {
        return StatePolicies.defaultPolicy
    }

    fun updateValue(newValue: Long) {
        val current = Snapshots.current(record) as LongStateRecord
        // Writing an equal value skips both the record write and the notification.
        if (current.value != newValue) {
            val firstRecord = record
            val snapshot = synchronized(Snapshots.lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                (Snapshots.overwritableRecord(firstRecord, this, currentSnapshot, current) as LongStateRecord).value = newValue
                currentSnapshot
            }
            // The notification runs after the lock is released, using the snapshot captured inside
            // it.
            Snapshots.notifyWrite(snapshot, this)
        }
    }

    override var value: Long
        get() = (Snapshots.readable(record, this) as LongStateRecord).value
        set(value) = updateValue(value)

    override fun toString(): String {
        return "MutableLongState(value=${(Snapshots.current(record) as LongStateRecord).value})@${hashCode()}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong((Snapshots.readable(record, this) as LongStateRecord).value)
    }

    companion object {
        @JvmField
        val CREATOR = CreatorFactory(9)
    }
}
