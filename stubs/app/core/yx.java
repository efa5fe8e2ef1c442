package app.core;

/** Stand-in: the minified kotlin Intrinsics (K areEqual, M checkNotNull, P checkNotNullParameter). */
public final class yx {
    private yx() {
    }

    public static boolean K(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void r0(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void M(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void P(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
