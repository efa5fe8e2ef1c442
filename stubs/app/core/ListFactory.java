package app.core;

import java.util.List;

/** Stand-in under an invented name for kotlin's listOf over an array. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
