package app.core;

import java.util.List;

/** Stand-in: kotlin's empty list under an invented name. */
public final class Defaults {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private Defaults() {
    }
}
