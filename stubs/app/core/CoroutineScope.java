package app.core;

/** Stand-in: kotlinx's CoroutineScope under the same simple name in this package. */
public interface CoroutineScope extends CoroutineScopeHandle {
}
