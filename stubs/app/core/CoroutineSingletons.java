package app.core;

/** Stand-in: kotlin's COROUTINE_SUSPENDED marker under the same simple name in this package. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
