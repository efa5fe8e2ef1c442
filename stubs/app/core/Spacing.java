package app.core;

/** Stand-in for the dimension constants the screens space their sections with, in dp. */
public final class Spacing {
    public static final float BASE = 16;
    public static final float sectionGap = 8;

    private Spacing() {
    }
}
