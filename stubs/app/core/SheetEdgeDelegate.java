package app.core;

/**
 * Stand-in under an invented name that serves two things: the base of a side sheet's drag
 * callback, and kotlin's Result failure wrapper, through which a swallowed failure is kept.
 */
public abstract class SheetEdgeDelegate {
    public static Object captureFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
