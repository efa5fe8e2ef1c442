package app.core;

/** Stand-in for kotlin's two-argument function (Function2) under an invented name: invoke is apply2. */
public interface CoroutineFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object apply2(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return apply2(first, second);
    }
}
