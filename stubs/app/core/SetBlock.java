package app.core;

/** Stand-in for a node setter (a two-argument function) under an invented name. */
public interface SetBlock extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
