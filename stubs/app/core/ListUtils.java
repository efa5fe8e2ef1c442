package app.core;

import java.util.List;

/** Stand-in under an invented name for kotlin's listOf and an icon cache. */
public final class ListUtils {
    /** Cache of the Rounded.GridView icon, built on first use. */
    public static VectorIcon roundedGridView;

    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
