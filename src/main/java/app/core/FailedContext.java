/*
 * Coroutine context that carries a Throwable alongside another context. Each of plus, fold,
 * minusKey and get forwards unchanged to delegate, so the stored failure never affects lookups.
 * Callers read it through the public failure field.
 */
package app.core;

public final class FailedContext implements CoroutineContext {
    public final Throwable failure;
    public final CoroutineContext delegate;

    public FailedContext(Throwable th, CoroutineContext delegate) {
        this.failure = th;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return delegate.plus(coroutineContext);
    }

    @Override
    public Object fold(Object initial, TwoArgFunction operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return delegate.minusKey(key);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        return delegate.get(key);
    }
}
