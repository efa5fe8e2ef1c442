package app.core;

import java.util.ArrayDeque;

/** Stand-in for AndroidX's Pools.SimplePool: keeps up to a number of released lists for reuse. */
public final class NodePool {
    private final int maxSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public NodePool(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object acquire() {
        return pool.poll();
    }

    public boolean release(Object instance) {
        if (pool.size() >= maxSize || pool.contains(instance)) {
            return false;
        }
        return pool.add(instance);
    }
}
