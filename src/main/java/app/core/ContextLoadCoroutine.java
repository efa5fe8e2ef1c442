/*
 * Coroutine body that loads the LicenseGuard policy for a Context and stores it in a MutableState.
 * create builds a fresh copy bound to a new continuation. apply2 creates one for the given scope
 * and runs it at once. invokeSuspend does the load synchronously and returns Unit without
 * suspending.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContextLoadCoroutine extends SuspendLambda implements BinaryOperator {
    public final Context context;
    public final MutableState valueHolder;

    public ContextLoadCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        // The 2 is the lambda's arity: a scope and a continuation, which match the two arguments
        // of apply2.
        super(2, continuation);
        this.context = context;
        this.valueHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextLoadCoroutine(this.context, this.valueHolder, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextLoadCoroutine coroutine = (ContextLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.unit;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this step was resumed with a failure; otherwise the incoming value is not
        // used.
        ResultKt.throwOnFailure(obj);
        AtomicLong counter = LicenseGuard.clonesIssued;
        // loadPolicy runs on the calling thread, and its result replaces the holder's value.
        this.valueHolder.setValue(LicenseGuard.loadPolicy(this.context));
        return UnitValue.unit;
    }
}
