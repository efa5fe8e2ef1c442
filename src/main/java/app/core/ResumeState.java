/*
 * Resumption frame for FlowCloneDao.collect. invokeSuspend stores the result, sets the sign bit of
 * label, and re-enters collect with this frame as its continuation.
 */
package app.core;

public final class ResumeState extends Continuation2 {
   public FlowCloneDao spilledDao;
   public Emission spilledEmission;
   public DaoCollector spilledCollector;
   public LockScope spilledLock;
   public Object spilledValue;
   public Object result;
   public int label;
   public final FlowCloneDao owner;

   public ResumeState(FlowCloneDao owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      return CoroutineState.COROUTINE_SUSPENDED;
   }
}
