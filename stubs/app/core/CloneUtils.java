package app.core;

import java.util.Set;

/**
 * Stand-in under an invented name that serves several library helpers; so far kotlin's setOf,
 * which keeps the order of its elements.
 */
public final class CloneUtils {
    private CloneUtils() {
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
