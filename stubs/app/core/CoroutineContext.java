package app.core;

/**
 * Stand-in: a coroutine context under an invented name, where an element is found by its key, and
 * which adds, folds and drops elements.
 */
public interface CoroutineContext {
    CoroutineContextElement get(CoroutineContextKey key);

    /** A key of any type: only a context key finds an element. */
    default Object get(Object key) {
        return key instanceof CoroutineContextKey ? get((CoroutineContextKey) key) : null;
    }

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, TwoArgFunction operation);

    CoroutineContext minusKey(CoroutineContextKey key);
}
