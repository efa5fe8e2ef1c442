package app.core;

/** Stand-in: a further invented name of Compose's MutableState (the MutableState stand-in is one). */
public interface MutableValueHolder extends androidx.compose.runtime.MutableState {
}
