package app.core;

/** Stand-in for Compose's one-axis bias alignments: a bias from -1 (start or top) to 1 (end or bottom). */
public abstract class AxisBias {
    public final float bias;

    protected AxisBias(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((AxisBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
