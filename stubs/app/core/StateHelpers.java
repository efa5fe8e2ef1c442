package app.core;

/** Stand-in under an invented name for kotlin's error() and rememberSaveable. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Object remember(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, ClickAction init, Composer composer, int changed, int defaults) {
        return ComposeCache.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
