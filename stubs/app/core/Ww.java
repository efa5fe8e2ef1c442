package app.core;

/**
 * Stand-in under an invented name that serves several library helpers; so far kotlin.ranges'
 * coerceIn, and Compose's Updater.set.
 */
public final class Ww {
    private Ww() {
    }

    /** Compose's Updater.set (the same name serves both). */
    public static void e0(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }

    public static int C(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
