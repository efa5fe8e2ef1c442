package app.core;

/** Stand-in for Compose's Dp under an invented name: a length in dp. */
public final class Padding {
    public final float value;

    public Padding(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Padding && ((Padding) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
