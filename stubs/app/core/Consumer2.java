package app.core;

/** Stand-in: kotlin's one-argument function (Function1) under an invented name; apply and accept are invoke. */
public interface Consumer2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    /** An implementation gives one of the two. */
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default void accept(Object value) {
        invoke(value);
    }
}
