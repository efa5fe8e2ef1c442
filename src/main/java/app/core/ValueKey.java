/*
 * Key that combines a Float value, an Easing and an int tag, compared field by field for both
 * equality and hashing.
 */
package app.core;

public final class ValueKey {
    public int tag;
    public final Float value;
    public Easing easing;

    public ValueKey(Float value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object oth) {
        if (oth == this) {
            return true;
        }
        if (!(oth instanceof ValueKey)) {
            return false;
        }
        // Float.equals compares bit patterns, so NaN equals NaN, but 0.0 and -0.0 differ.
        if (!((ValueKey)oth).value.equals(this.value)) {
            return false;
        }
        if (!CloneScreenKt.objectsEqual(((ValueKey)oth).easing, this.easing)) {
            return false;
        }
        if (((ValueKey)oth).tag != this.tag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tag and easing are mutable and both feed the hash, so changing either while the key is
        // in a hash-based collection makes it unfindable.
        return BuilderUtils.hashCombine(this.tag, this.value.hashCode() * 31, 31) + this.easing.hashCode();
    }
}
