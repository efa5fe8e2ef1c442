/*
 * Continuation frame for ProgressController.process. It stores the resumed result, sets the sign
 * bit of its label, and calls process again with itself, so execution continues in the owner's
 * state machine.
 */
package app.core;

public final class ResumeContinuation extends Continuation2 {
    public ProgressController controller;
    public Object result;
    public int label;
    public final ProgressController coroutineOwner;

    public ResumeContinuation(ProgressController progressController, Continuation2 completion) {
        super(completion);
        this.coroutineOwner = progressController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProgressController.process(this.coroutineOwner, this);
    }
}
