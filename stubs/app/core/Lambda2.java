package app.core;

/** Stand-in: a suspending two-argument function (a pointer-input block) under an invented name. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
