/*
 * Node of a doubly linked list that is changed without locks. _next and _prev are updated through
 * atomic field updaters, and a _next equal to CoroutineBuildersKt.CLOSED counts as no successor.
 * remove finds the nearest live neighbours on each side, points the successor's prev at the
 * predecessor and the predecessor's next at the successor. It restarts if either neighbour is
 * removed while this happens.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeLinkedNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    /**
     * Only prev is set at construction. _next starts null, so getNext reports no successor until
     * the node is linked in.
     */
    public LockFreeLinkedNode(LockFreeLinkedNode lockFreeMarker) {
        this._prev = lockFreeMarker;
    }

    public final void clearPrev() {
        // lazySet lets the cleared prev become visible to other threads later, which avoids a full
        // volatile write.
        PREV_UPDATER.lazySet(this, null);
    }

    public final LockFreeLinkedNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        return obj == CoroutineBuildersKt.CLOSED ? null : (LockFreeLinkedNode) obj;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor, either null or CLOSED, is treated as the tail and is left in
        // place.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = PREV_UPDATER;
            LockFreeLinkedNode prev;
            // skip predecessors that are already removed
            for (prev = (LockFreeLinkedNode) atomicReferenceFieldUpdater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeLinkedNode) atomicReferenceFieldUpdater.get(prev)) {
            }
            LockFreeLinkedNode next = getNext();
            CloneScreenKt.checkNotNull(next);
            LockFreeLinkedNode following;
            // skip removed successors, stopping at the tail
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }
            while (true) {
                Object oldPrev = atomicReferenceFieldUpdater.get(next);
                // A null prev on the successor stays null instead of being replaced by the
                // predecessor.
                LockFreeLinkedNode newPrev = oldPrev == null ? null : prev;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, next);
                        }
                        // If the successor or predecessor was removed during linking, the new
                        // links may point at a dead node, so the search starts over.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(next) == oldPrev);
            }
        }
    }
}
