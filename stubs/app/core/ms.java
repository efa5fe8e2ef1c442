package app.core;

/** Stand-in: the minified three-argument function (Function3) whose invoke is f. */
public interface ms extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
