package app.core;

/** Stand-in for Compose's stringResource: the string from the context in LocalContext. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static android.content.res.ColorStateList resolveColorStateList(android.content.Context context, int id) {
        return context.getColorStateList(id);
    }

    public static String stringResource(int id, Composer composer) {
        return ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(id);
    }

    /** Kotlin's error for a lateinit property read before it is set. */
    public static void fail(String message) {
        throw new kotlin.UninitializedPropertyAccessException(message);
    }
}
