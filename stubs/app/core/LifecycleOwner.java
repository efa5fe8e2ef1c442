package app.core;

/** Stand-in: androidx.lifecycle's LifecycleOwner under an invented name. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
