package app.core;

/**
 * Stand-in under an invented name that serves several library helpers; so far kotlin.ranges'
 * coerceIn.
 */
public final class Ww {
    private Ww() {
    }

    public static int C(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
