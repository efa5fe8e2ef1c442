/*
 * Wraps a coroutine continuation and keeps a thread-context snapshot in a thread local, restoring
 * it around resumption. The constructor adds UndispatchedMarker to the context when it is absent.
 * Unless the continuation's context holds a DispatcherBase, it also restores and saves that
 * context's thread state. resumeWith first restores any saved snapshot, then resumes the delegate
 * and restores the delegate context's state afterwards, including when resumption throws.
 */
package app.core;

public final class UndispatchedCoroutine extends CoroutineBase {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public UndispatchedCoroutine(Resumable uCont, ContextSet cCont) {
        super(uCont, cCont.find(UndispatchedMarker.instance) == null ? cCont.plus(UndispatchedMarker.instance) : cCont);
        if (uCont.getContext().find(GeoLookup.TYPE_5) instanceof DispatcherBase) {
            return;
        }
        Object state = DeviceComposables.resolveCoroutineState(cCont, null);
        DeviceComposables.restoreThreadContext(cCont, state);
        setThreadState(cCont, state);
    }

    public final boolean isStateCleared() {
        // Returns false only when a snapshot was stored at some point and this thread's slot is
        // now empty; in every case the slot is cleared.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadState(ContextSet cCont, Object countersState) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new FeedbackResult(cCont, countersState));
    }

    @Override
    public final void resumeWith(Object result) {
        if (this.threadLocalIsSet) {
            FeedbackResult feedbackResult = (FeedbackResult) this.threadLocal.get();
            if (feedbackResult != null) {
                DeviceComposables.restoreThreadContext((ContextSet) feedbackResult.first, feedbackResult.second);
            }
            this.threadLocal.remove();
        }
        Object recovered = ResultUtils.recover(result);
        Resumable continuation = this.delegate;
        ContextSet context = continuation.getContext();
        Object state = DeviceComposables.resolveCoroutineState(context, null);
        // When the context has thread elements, the helper may return another
        // UndispatchedCoroutine, and its isStateCleared result below decides whether the state is
        // restored.
        UndispatchedCoroutine undispatched = state != DeviceComposables.noThreadElements ? ComposeHelpers.updateUndispatched(continuation, context, state) : null;
        try {
            this.delegate.resume(recovered);
            if (undispatched == null || undispatched.isStateCleared()) {
                DeviceComposables.restoreThreadContext(context, state);
            }
        } catch (Throwable th) {
            if (undispatched == null || undispatched.isStateCleared()) {
                DeviceComposables.restoreThreadContext(context, state);
            }
            throw th;
        }
    }
}
