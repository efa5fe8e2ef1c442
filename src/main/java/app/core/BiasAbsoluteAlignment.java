/*
 * Computes where content of a given size sits inside a space. Horizontally it uses a bias from -1
 * at the left edge to 1 at the right edge, with no mirroring for layout direction. Vertically it
 * always places the content at the top.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements AlignmentRule {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Leftover space per axis, read from packed longs whose high 32 bits hold width and low 32
        // bits hold height; it goes negative when the content is larger than the space.
        long available = IntSizes.of(((int) (space >> 32)) - ((int) (size >> 32)), ((int) (space & 4294967295L)) - ((int) (size & 4294967295L)));
        float f = 1;
        // Example: space width 100 and content width 40 leave 60, so bias 0 gives round(1 * 30) =
        // 30 and bias 1 gives 60; the vertical factor is -1 + 1 = 0, so y is always 0.
        return Bits.pack(Math.round((this.horizontalBias + f) * (((int) (available >> 32)) / 2.0f)),
                Math.round((f + (-1.0f)) * (((int) (available & 4294967295L)) / 2.0f)));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) other;
        if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) != 0) {
            return false;
        }
        // The vertical bias is fixed at -1.0, so this comparison always holds and equality rests
        // on horizontalBias alone.
        return Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
