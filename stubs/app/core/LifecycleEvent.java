package app.core;

/** Stand-in: androidx.lifecycle's Lifecycle.Event under an invented name, constant for constant. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
