package app.core;

/** Stand-in: another invented name of the two-argument function (see CoroutineFunction). */
public interface BinaryOperator extends CoroutineFunction {
}
