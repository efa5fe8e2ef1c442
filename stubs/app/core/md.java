package app.core;

import java.util.List;

/**
 * Stand-in for kotlin.collections' listOf(element) under an invented name.
 */
public final class md {
    private md() {
    }

    public static List I(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
