package app.core;

import java.util.List;

/** Stand-in under an invented name for kotlin's listOf over an array and Room's column lookup. */
public final class ListFactory {
    private ListFactory() {
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int columnIndex(android.database.Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
