/*
 * Node that keeps a pinned handle to whatever its observed reads produce, swaps that handle when
 * the reads change, and releases it on detach.
 */
package app.core;

public final class ManagedResource
extends BaseNode
implements Tracked,
ReadObserver {
    public boolean active;
    public PinHandle resource;

    @Override
    public final void onObservedReadsChanged() {
        ObjectRef objectRef = new ObjectRef(0);
        AppUtils.observeReads(this, new ReadLambda(objectRef, 9, this));
        PinHandle handle = (PinHandle)objectRef.element;
        // While the node is inactive, the new handle is neither pinned nor stored; while active,
        // the old handle is released before the new one is pinned.
        if (this.active) {
            PinHandle current = this.resource;
            if (current != null) {
                current.release();
            }
            if (handle != null) {
                handle.pin();
            } else {
                handle = null;
            }
            this.resource = handle;
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onDetach() {
        PinHandle handle = this.resource;
        if (handle != null) {
            handle.release();
        }
        this.resource = null;
    }
}
