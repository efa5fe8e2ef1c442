/*
 * Continuation with an empty context; resuming stores the result and drops the link to next.
 */
package app.core;

public final class SuspendChain implements Continuation {
    public Continuation next;
    public Object result;
    public SuspendState state;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        this.next = null;
        this.result = result;
    }
}
