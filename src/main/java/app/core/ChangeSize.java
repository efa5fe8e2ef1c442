/*
 * Holds an alignment, a size function, an animation spec and a clip flag as a value object. Its
 * equality, hash and text form all cover the four fields in the order they are declared.
 */
package app.core;

public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final AnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Function1 size, AnimationSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeSize)) return false;

        Alignment biasAlignment = ((ChangeSize) other).alignment;

        // Intrinsics.areEqual compares the three object fields; clip is a primitive, so it is
        // compared directly with !=.
        if (!Intrinsics.areEqual(alignment, biasAlignment)) return false;
        if (!Intrinsics.areEqual(size, ((ChangeSize) other).size)) return false;
        if (!Intrinsics.areEqual(animationSpec, ((ChangeSize) other).animationSpec)) return false;
        if (clip != ((ChangeSize) other).clip) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value multiplied by 31: ((alignment*31 + size)*31 +
        // spec)*31 + Boolean.hashCode(clip). If all three object hashes are 0, the result is 1231
        // when clip is true and 1237 when it is false.
        int iHashCode = (alignment.hashCode() * 31);
        int iHashCode1 = ((iHashCode + size.hashCode()) * 31);
        int iHashCode2 = (iHashCode1 + animationSpec.hashCode());
        int i = (iHashCode2 * 31);
        int i2 = (i + Boolean.hashCode(clip));
        return i2;
    }

    @Override
    public final String toString() {
        String str = "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ')';
        return str;
    }
}
