/*
 * A record of list, size and modCount: attach copies all three under a lock, while duplicate
 * carries over only the list.
 */
package app.core

internal class SnapshotListRecord(
    var list: ImmutableItems
) : TreeNode() {

    var size: Int = 0
    var modCount: Int = 0

    override fun attach(z: TreeNode) {
        synchronized(SnapshotLocks.lock) {
            val other = z as SnapshotListRecord
            list = other.list
            size = other.size
            modCount = other.modCount
        }
    }

    override fun duplicate(): TreeNode = SnapshotListRecord(list)
}
