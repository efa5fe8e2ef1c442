package app.core;

/** Stand-in: a coroutine context under an invented name, where an element is found by its key. */
public interface CoroutineContext {
    Object get(Object key);
}
