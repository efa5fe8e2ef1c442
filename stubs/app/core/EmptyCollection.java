package app.core;

import java.util.List;

/**
 * Stand-in for kotlin's EmptyList under an invented name.
 */
public final class EmptyCollection {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
