/*
 * Maps long keys to values through parallel arrays sorted by key. Lookups search only the first
 * size slots, and put builds a new map instead of changing this one.
 */
package app.core;

public final class LongSparseMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // index of the key, or a negative value when it is absent
    public final int indexOfKey(long key) {
        // Binary search over the first size keys; a missing key yields -(insertion point + 1).
        // Example: for keys [10, 20, 30] and key 25, low moves to 2 and high drops to 1, so -3 is
        // returned.
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                low++;
                return -low;
            }
            // With exactly one key, the result is 0 on a match, -2 when that key is larger than
            // the one sought and -1 otherwise; an empty map gives -1.
            long smallest = keys[0];
            if (smallest == key) {
                result = 0;
            } else if (smallest > key) {
                result = -2;
            }
        }
        return result;
    }

    // copies the non-null entries and inserts the new one in key order
    public final LongSparseMap put(Object value, long key) {
        // Only entries with non-null values are copied, so newSize is the non-null count plus one
        // and null slots are dropped.
        Object[] values = this.values;
        int written = 0;
        int count = 0;
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (written >= newSize || source >= size) {
                    break;
                }
                long existingKey = keys[source];
                Object existingValue = values[source];
                // The new entry goes just before the first larger key. An equal key is not larger,
                // so it is kept and the new entry lands after it. Example: keys [10, 30] with a
                // put at 20 give [10, 20, 30].
                if (existingKey > key) {
                    newKeys[written] = key;
                    newValues[written] = value;
                    written++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[written] = existingKey;
                    newValues[written] = existingValue;
                    written++;
                }
                source++;
            }
            // No larger key was found, so the new entry goes last, at index count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (written < newSize) {
                    long existingKey = keys[source];
                    Object existingValue = values[source];
                    if (existingValue != null) {
                        newKeys[written] = existingKey;
                        newValues[written] = existingValue;
                        written++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseMap(newSize, newKeys, newValues);
    }
}
