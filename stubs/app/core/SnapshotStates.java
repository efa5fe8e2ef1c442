package app.core;

/** Stand-in for Compose's collectAsState and mutableStateOf under an invented name. */
public final class SnapshotStates {
    private SnapshotStates() {
    }

    /** collectAsState(initial, context): a StateFlow starts from its current value. */
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, Composer composer, int changed, int defaults) {
        Object start = initial == null && flow instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : initial;
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, start, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
        composer.sync();
        return state;
    }

    public static StateValue mutableStateOf(Object value, BiPredicate policy) {
        return CloneUtils.createMutableState(value, policy);
    }
}
