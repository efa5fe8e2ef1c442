package app.core;

/** Stand-in under an invented name for rememberSaveable and two icon caches. */
public final class ComposeCache {
    public static VectorIcon roundedSmartphone;
    public static VectorIcon outlinedSettings;

    private ComposeCache() {
    }

    /** rememberSaveable(inputs, saver, init): the real one, saving through the registry in scope if any. */
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.saveable.Saver<Object, Object> typedSaver = saver;
        kotlin.jvm.functions.Function0<Object> typedInit = init;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, typedSaver, null, typedInit, composer.real, changed, defaults | 4);
        composer.sync();
        return value;
    }
}
