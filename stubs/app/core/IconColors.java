package app.core;

/** Stand-in for the icon fill colour (black), as an ARGB long. */
public final class IconColors {
    public static final long fill = 0xFF000000L;

    private IconColors() {
    }
}
