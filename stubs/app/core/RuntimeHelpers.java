package app.core;

/** Stand-in under an invented name for kotlin's equality check, Result.failure, Updater.set and an
 * icon cache. */
public final class RuntimeHelpers {
    /** Cache of the ArrowBack icon, built on first use. */
    public static ImageVector arrowBackIcon;

    private RuntimeHelpers() {
    }

    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }

    /** Result.failure: the error kept as a failed Result. */
    public static Object createFailure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
