package app.core;

/** Stand-in under an invented name for kotlin's equality check and an icon cache. */
public final class RuntimeHelpers {
    /** Cache of the ArrowBack icon, built on first use. */
    public static ImageVector arrowBackIcon;

    private RuntimeHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
