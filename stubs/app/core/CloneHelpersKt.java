package app.core;

/**
 * Stand-in under an invented name for kotlin.collections' index and count overflow checks.
 */
public final class CloneHelpersKt {
    /** Cache of the Outlined.History icon, built on first use. */
    public static VectorIcon historyIcon;

    private CloneHelpersKt() {
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static int columnIndex(android.database.Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
