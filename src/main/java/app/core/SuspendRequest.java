/*
 * Pairs a bounds provider with the continuation waiting on it. toString formats the hash in base
 * 16, so hash 255 prints as "Request@ff", followed by the current bounds from bounds.invoke() and
 * the continuation.
 */
package app.core;

public final class SuspendRequest {
    public final BringIntoViewAdapter bounds;
    public final CancellableContinuation continuation;

    public SuspendRequest(BringIntoViewAdapter bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        Object obj = continuation.context.get(ContextKeys.ELEMENT_KEY);
        // an element under this key fails the cast
        if (obj != null) {
            throw new ClassCastException();
        }
        int hashCode = hashCode();
        BaseDecoder.checkRadix(16);
        String a = "Request@" + Integer.toString(hashCode, 16);
        return a + "(currentBounds()=" + bounds.invoke() + ", continuation=" + continuation + ")";
    }
}
