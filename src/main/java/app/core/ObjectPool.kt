/*
 * Provides a fixed-capacity stack pool that stores objects in an array, with a count marking the
 * top.
 */
package app.core

open class ObjectPool {

    // 0 for a pool sized by the caller, 1 for the fixed 256-slot pool
    val poolType: Int
    val items: Array<Any?>
    var size: Int = 0

    constructor(maxPoolSize: Int) {
        poolType = 0
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            items = arrayOfNulls<Any>(maxPoolSize)
        }
    }

    constructor() {
        poolType = 1
        items = arrayOfNulls<Any>(256)
    }

    /**
     * Pops the top entry and clears its slot, so acquiring from an empty pool returns null.
     */
    open fun acquire(): Any? {
        var pooled: Any? = null
        if (size > 0) {
            --size
            pooled = items[size]
            items[size] = null
        }
        return pooled
    }

    /**
     * Silently drops the element when the pool is full, and does not check for duplicates.
     */
    open fun recycle(element: PooledObject?) {
        if (size < items.size) {
            items[size] = element
            ++size
        }
    }

    /**
     * Checks for the instance by identity, so an equal but distinct object can still be added.
     */
    open fun release(instance: Any): Boolean {
        var found = false
        for (index in 0 until size) {
            if (items[index] === instance) {
                found = true
            }
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        } else if (size < items.size) {
            items[size] = instance
            ++size
            return true
        } else {
            // Returns false when the pool is full, without throwing.
            return false
        }
    }
}
