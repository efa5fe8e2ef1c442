/*
 * Continuation that, when resumed, stores the resumed value and flags itself in stateBits. It then
 * calls the scope's delay again with zero duration, passing itself as the continuation.
 */
package app.core;

public final class SuspendAdapter extends Continuation2 {
    public CapturedValue captured;
    public Object result;
    public int stateBits;
    public final CoroutineScope delegate;

    public SuspendAdapter(CoroutineScope scope, CoroutineBase delegate) {
        super(delegate);
        this.delegate = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so the lower state bits are kept as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.delegate.delay(0L, null, this);
    }
}
