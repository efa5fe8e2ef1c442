package app.core;

/** Stand-in: kotlin's two-argument function under the same simple name in this package. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
