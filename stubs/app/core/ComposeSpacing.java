package app.core;

/** Stand-in for the spacing constants the lists and tabs use, in dp. */
public final class ComposeSpacing {
    public static final float itemSpacing = 10;
    public static final float medium = 12;

    private ComposeSpacing() {
    }
}
