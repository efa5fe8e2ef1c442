package app.core;

/** Stand-in for a no-argument function (Function0) under an invented name: the node factories. */
public interface ClearBlock extends kotlin.jvm.functions.Function0<Object> {
}
