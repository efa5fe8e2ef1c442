package app.core;

/** Stand-in: kotlin's three-argument function under the same simple name in this package. */
public interface Function3<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
