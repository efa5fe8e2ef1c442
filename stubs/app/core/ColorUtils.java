package app.core;

/** Stand-in: Compose's Color helpers under another invented holder (see ColorTokens). */
public final class ColorUtils {
    public static final long black = ColorTokens.black;

    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorTokens.withAlpha(alpha, color);
    }
}
