package app.core;

/** Stand-in: an invented name of Compose's MutableState; it is the real interface (see SnapshotState). */
public interface IntStateHolder extends androidx.compose.runtime.MutableState {
    default int getIntValue() {
        return (Integer) getValue();
    }

    default void setIntValue(int value) {
        setValue(value);
    }
}
