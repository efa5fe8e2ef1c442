/*
 * View callback that cancels the held scope handle with a fresh ScopeCancellation when the view is
 * hidden or dismissed; showing it does nothing.
 */
package app.core;

public final class StateCallback implements ViewCallbacks {
    public final ScopeHandle $callback;

    public StateCallback(ScopeHandle callback) {
        this.$callback = callback;
    }

    @Override
    public final void onHide() {
        ScopeCancellation cancellation = new ScopeCancellation();
        CoroutineBuildersKt.cancel(this.$callback, cancellation);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onDismiss() {
        ScopeCancellation cancellation = new ScopeCancellation();
        CoroutineBuildersKt.cancel(this.$callback, cancellation);
    }
}
