/*
 * Continuation frame that stores the resumed result, sets the sign bit of its label, and re-enters
 * BaseDecoder.await with null and itself.
 */
package app.core;

public final class StateMachineContinuation extends Continuation2 {
    public StateFlowSource owner;
    public Object result;
    public int label;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseDecoder.await(null, this);
    }
}
