/*
 * Coroutine block that launches two child jobs in the scope it is started in: a SyncJob given both
 * sources, and a FlowCollectTask2 given the first source and the settings. create copies the
 * captured sources into a fresh instance bound to the given scope, and apply2 runs that copy's
 * body at once.
 */
package app.core;

public final class SyncCoroutine
extends SuspendLambda
implements BinaryOperator {
    public final FlowScope firstSource;
    public final FlingCallback secondSource;
    public final SettingsSource settings;
    public Object scope;

    @Override
    public final Continuation create(Object object, Continuation completion) {
        SyncCoroutine rclst = new SyncCoroutine(firstSource, secondSource, settings, completion);
        rclst.scope = object;
        return rclst;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        SyncCoroutine rclst = (SyncCoroutine)create((CoroutineScope)object, (Continuation)object2);
        UnitValue ret = UnitValue.unit;
        // The copy's own result is ignored, and apply2 returns the unit value whatever
        // invokeSuspend gives back.
        rclst.invokeSuspend(ret);
        return ret;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        // launch does not wait for its job, so the block returns unit right after starting both
        // children; their lifetimes belong to coroutineScope.
        BuildersKt.launch(coroutineScope, null, 4, new SyncJob(firstSource, secondSource, null), 1);
        BuildersKt.launch(coroutineScope, null, 4, new FlowCollectTask2(firstSource, settings, null), 1);
        return UnitValue.unit;
    }

    public SyncCoroutine(FlowScope firstSource, FlingCallback secondSource, SettingsSource settings, Continuation completion) {
        super(2, completion);
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.settings = settings;
    }

}
