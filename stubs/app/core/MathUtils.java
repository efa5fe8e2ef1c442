package app.core;

/** Stand-in for kotlin's coerceIn and ceil-to-int under an invented name. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return Ww.C(value, minimum, maximum);
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
