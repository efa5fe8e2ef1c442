package app.core;

/** Stand-in: the minified two-argument function (Function2) whose invoke is g. */
public interface ls extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
