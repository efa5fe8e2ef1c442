package app.core;

/** Stand-in: Compose's Color.copy(alpha) under another invented holder (see ColorTokens). */
public final class Color2 {
    private Color2() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorTokens.withAlpha(alpha, color);
    }

    public static long blend(float alpha, long color) {
        return ColorTokens.withAlpha(alpha, color);
    }
}
