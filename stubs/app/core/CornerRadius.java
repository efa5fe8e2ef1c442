package app.core;

/** Stand-in for Compose's CornerRadius: x and y packed as two floats in one long. */
public final class CornerRadius {
    private CornerRadius() {
    }

    public static float getX(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float getY(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
