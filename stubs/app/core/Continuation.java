package app.core;

/**
 * Stand-in: kotlin's Continuation as the decompiled suspend bodies name it. The bodies that take
 * it run to the end without suspending, so nothing is resumed through it; its context is empty.
 */
public interface Continuation {
    default CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    default void resumeWith(Object result) {
    }
}
