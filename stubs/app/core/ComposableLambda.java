package app.core;

/** Stand-in: an invented name that the bodies give to composable lambdas and to the node factory. */
public interface ComposableLambda {
}
