package app.core;

/** Stand-in: kotlin's Continuation under an invented name. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
