package app.core;

/** Stand-in: another invented name of a composable lambda taking a scope (see CardStyle). */
public interface ComposableBlock extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
