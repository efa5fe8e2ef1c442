package app.core;

/** Stand-in: kotlin's three-argument function (Function3) under an invented name. */
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
