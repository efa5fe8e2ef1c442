package app.core;

/** Stand-in for Compose's Color under an invented name: an ARGB long, and the colour helpers. */
public final class ColorTokens {
    public static final long black = 0xFF000000L;
    public static final long BLACK = black;
    /** The fill colour of a built icon's paths. */
    public static final long defaultFill = black;

    public final long value;

    public ColorTokens(long value) {
        this.value = value;
    }

    /** What a colour style's hashCode reads before hashing the value itself; the hash does not use it. */
    public static final int HASH_SEED = 0;

    /** Color.alpha: the opacity from 0 to 1. */
    public static float toFloat(long color) {
        return ((color >>> 24) & 0xFF) / 255f;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    /** Color.toString: the ARGB channels from 0 to 1. */
    public static String toStringValue(long color) {
        return "Color(" + ((color >> 16) & 0xFF) / 255f + ", " + ((color >> 8) & 0xFF) / 255f + ", " + (color & 0xFF) / 255f + ", " + toFloat(color) + ")";
    }

    /** Color.copy(alpha): the same colour with the given opacity. */
    public static long withAlpha(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
