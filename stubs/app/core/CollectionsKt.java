package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Stand-in for kotlin.collections' list helpers under the same simple name in this package. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List copyToList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static List sortedWithComparator(Collection items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
