package app.core;

/** Stand-in: kotlin's EmptyCoroutineContext as the invented CoroutineContext; it holds no element. */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }
}
