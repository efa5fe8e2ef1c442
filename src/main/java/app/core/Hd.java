package app.core;

public final class Hd implements ForegroundStyle {
    public final long value;

    /**
     * A value of 16 is refused here. Callers must use TextForegroundStyle.Unspecified for that
     * case.
     */
    public Hd(long value) {
        this.value = value;
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorTokens.toFloat(this.value);
    }

    @Override
    public final long getColorValue() {
        return this.value;
    }

    /**
     * A plain color style has no brush, so the shader is always null.
     */
    @Override
    public final BrushStyle getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hd)) {
            return false;
        }
        Hd colorStyle = (Hd) other;
        // Values are compared through colorEquals rather than with ==.
        return ColorTokens.colorEquals(this.value, colorStyle.value);
    }

    @Override
    public final int hashCode() {
        int hashSeed = ColorTokens.HASH_SEED;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorTokens.toStringValue(this.value) + ")";
    }
}
