package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A channel source backed by a DataFlow, which is printed before the channel part in toString.
 */
public abstract class Hb extends CloneSource {
    public final DataFlow flow;

    public Hb(DataFlow flow, ki context, int capacity, int overflowMode) {
        super(context, capacity, overflowMode);
        this.flow = flow;
    }

    @Override
    public final Object collect(CloneDao collector, xh continuation) {
        Object unit = UnitValue.unit;
        Object result;
        // Only a capacity of -3 allows collecting without going through coroutineScope.
        if (this.capacity == -3) {
            ki collectContext = continuation.i();
            Boolean initial = Boolean.FALSE;
            SetBlock operation = SetBlock.CONTEXT_ELEMENT_CHECK;
            ki flowContext = this.context;
            ki newContext;
            if (!(Boolean) flowContext.K(initial, operation)) {
                newContext = collectContext.I(flowContext);
            } else {
                newContext = Box.newCoroutineContext(collectContext, flowContext, false);
            }
            // When the merged context equals the collector's context, the flow is collected
            // directly with no context switch.
            if (Intrinsics.areEqual(newContext, collectContext)) {
                result = collectInternal(collector, continuation);
                if (result == ti.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            GeoLookup interceptorKey = GeoLookup.INTERCEPTOR_KEY;
            // When the interceptor is unchanged, the flow runs in the new context through
            // withContext. The collector is wrapped unless it is already a ScopeCollector or
            // NoOpCollector.
            if (Intrinsics.areEqual(newContext.n(interceptorKey), collectContext.n(interceptorKey))) {
                ki currentContext = continuation.i();
                CloneDao target = !(collector instanceof ScopeCollector ? true : collector instanceof NoOpCollector) ? new ContextCollector(collector, currentContext) : collector;
                UndispatchedBlock block = new UndispatchedBlock(this, null);
                result = Box.withContext(newContext, target, DeviceComposables.getCoroutineState(newContext), block, continuation);
                ti suspended = ti.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
        }
        // All other cases go through coroutineScope with a ProfileLoader.
        result = CoroutineBuildersKt.coroutineScope(new ProfileLoader(collector, this, null), continuation);
        ti suspended = ti.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            return unit;
        }
        return result;
    }

    public abstract Object collectInternal(CloneDao collector, xh continuation);

    @Override
    public final Object collectValue(CompositeScope scope, FlowContinuation continuation) {
        Object result = collectInternal(new ScopeCollector(scope), continuation);
        // Any result other than COROUTINE_SUSPENDED is reported as unit.
        return result != ti.COROUTINE_SUSPENDED ? UnitValue.unit : result;
    }

    @Override
    public final String toString() {
        return this.flow + " -> " + super.toString();
    }
}
