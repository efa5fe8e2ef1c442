package app.core;

/** Stand-in: kotlin's one-argument function under the same simple name in this package. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
