/*
 * Stand-ins for Kotlin's map builder (kotlin.collections.builders, internal to kotlin-stdlib) as
 * the first commit's `BackedSet` (its key set) calls it: `IndexedMap` keeps the keys in insertion
 * order (values are not kept, as nothing here puts one), `EMPTY_MAP` is read-only, `BackedIterator`
 * walks the keys and removes through the map, and `AbstractSetBase` is Kotlin's AbstractMutableSet.
 */
package app.core

abstract class AbstractSetBase : AbstractMutableSet<Any?>()

class IndexedMap private constructor(private val mutable: Boolean) {
    constructor() : this(true)

    private val keys = ArrayList<Any?>()

    @JvmField
    var count = 0

    fun checkIsMutable() {
        if (!mutable) throw UnsupportedOperationException()
    }

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun keyAt(index: Int): Any? = keys[index]

    /** The new key's index, or `-index - 1` when the key is already there. */
    fun addKey(key: Any?): Int {
        checkIsMutable()
        val index = indexOf(key)
        if (index >= 0) return -index - 1
        keys.add(key)
        count = keys.size
        return count - 1
    }

    fun containsKey(key: Any?): Boolean = indexOf(key) >= 0

    fun isEmpty(): Boolean = count == 0

    fun removeAt(index: Int) {
        checkIsMutable()
        keys.removeAt(index)
        count = keys.size
    }

    fun clear() {
        checkIsMutable()
        keys.clear()
        count = 0
    }

    companion object {
        @JvmField
        val EMPTY_MAP = IndexedMap(false)
    }
}

class BackedIterator(private val map: IndexedMap, val kind: Int) : MutableIterator<Any?> {
    private var next = 0
    private var last = -1

    override fun hasNext(): Boolean = next < map.count

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        last = next++
        return map.keyAt(last)
    }

    override fun remove() {
        check(last >= 0)
        map.removeAt(last)
        next = last
        last = -1
    }
}
