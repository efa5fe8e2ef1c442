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

    /** Color.copy(alpha): the same colour with the given opacity. */
    public static long withAlpha(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
