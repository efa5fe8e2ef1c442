package app.core;

/** Stand-in for a two-argument function under an invented name: the node setters, and a saver's save function. */
public interface SetBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** Saves a saveable-state registry as the values it holds. */
    SetBlock INSTANCE = (scope, registry) -> ((AppContext) registry).values;
}
