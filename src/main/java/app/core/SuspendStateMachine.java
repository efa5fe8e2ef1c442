/*
 * Acts as the continuation frame for ProgressController.runSuspend. On resume it stores the result
 * and sets the sign bit of stateBits. It then calls runSuspend again with itself, so execution
 * continues from the saved state.
 */
package app.core;

public final class SuspendStateMachine extends Continuation2 {
    public ProgressController owner;
	public Object savedFirst;
	public final ProgressController target;
	public int stateBits;
	public Object resultValue;
	public SuspendStateMachine(final ProgressController progressController, final Continuation2 continuation) {
		super(continuation);
		this.target = progressController;
	}

	@Override // app.core.Continuation2
	public final Object invokeSuspend(final Object resultValue) {
		this.resultValue = resultValue;
		this.stateBits |= Integer.MIN_VALUE;
		return ProgressController.runSuspend(this.target, this);
	}
}
