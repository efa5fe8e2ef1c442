package app.core;

/** Stand-in: an invented name of Compose's MutableState (the real interface). */
public interface StateValue extends androidx.compose.runtime.MutableState {
}
