package app.core;

/** Stand-in for Compose's Color(0xAARRGGBB) under an invented name. */
public final class ArgbColors {
    private ArgbColors() {
    }

    public static long fromArgb(long argb) {
        return argb & 0xFFFFFFFFL;
    }
}
