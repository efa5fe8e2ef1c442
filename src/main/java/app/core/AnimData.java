/*
 * Pairs an animation Channel with a starting size as a value object. Equality and hashing cover
 * both fields, and toString formats the size through SizeUtils.
 */
package app.core;

public final class AnimData {
    public final Channel anim;
    public long startSize;

    public AnimData(Channel anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimData)) return false;

        Channel animValue = ((AnimData) other).anim;
        if (!anim.equals(animValue)) return false;
        // Sizes are compared through SizeUtils.sameSize rather than with ==. hashCode uses the raw
        // long through Long.hashCode, and toString uses SizeUtils.format.
        if (!SizeUtils.sameSize(startSize, ((AnimData) other).startSize)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (anim.hashCode() * 31);
        int i = (iHashCode + Long.hashCode(startSize));
        return i;
    }

    @Override
    public final String toString() {
        String str = "AnimData(anim=" + anim + ", startSize=" + SizeUtils.format(startSize) + ')';
        return str;
    }
}
