package app.core;

import java.util.List;

/**
 * Stand-in for kotlin.collections' emptyList() under an invented name.
 */
public final class fo {
    public static final List d = EmptyCollection.INSTANCE;

    private fo() {
    }
}
