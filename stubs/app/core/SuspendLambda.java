package app.core;

/**
 * Stand-in: kotlin's SuspendLambda under the same simple name: a suspend body with its arity and
 * completion, created afresh for each call and run through invokeSuspend.
 */
public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
