package app.core;

/** Stand-in for Compose's Color constants, as ARGB longs. */
public final class ColorConstants {
    public static final long black = 0xFF000000L;

    private ColorConstants() {
    }
}
