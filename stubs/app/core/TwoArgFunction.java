package app.core;

/** Stand-in: another invented name of the two-argument function whose invoke is apply2 (see CoroutineFunction). */
public interface TwoArgFunction extends CoroutineFunction {
}
