package app.core;

import java.util.HashMap;

/** Stand-in for AndroidX's LongSparseArray: values by long key. */
public final class IndexedStore extends HashMap<Long, Object> {
    public IndexedStore(int capacity) {
        super(Math.max(capacity, 4));
    }
}
