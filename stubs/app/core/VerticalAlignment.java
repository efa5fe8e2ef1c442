package app.core;

/**
 * Stand-in for Compose's one-axis bias alignments: a bias from -1 (top or start) to 1 (bottom or
 * end). The bodies hand one constant to rows and columns alike, so the one class carries the
 * horizontal names too.
 */
public class VerticalAlignment implements VerticalAlign, RowAlignment, HorizontalAlignment, HorizontalAlign, HorizontalBias, EmptyComposerSlot {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
