package app.core;

/** Stand-in for Compose's alignments under an invented name. */
public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = GeoLookup.HORIZONTAL_CENTER;
    public static final VerticalAlignment START = GeoLookup.VERTICAL_TOP;
    public static final VerticalAlignment columnAlignment = START;
    public static final VerticalAlignment start = START;
    /**
     * Compose types CenterHorizontally as Alignment.Horizontal; here it is a VerticalAlignment.
     */
    public static final VerticalAlignment centerHorizontally = new VerticalAlignment(0);
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final Alignment center = GeoLookup.CENTER;
    public static final VerticalAlignment rowAlignment = CENTER_VERTICALLY;

    private Alignments() {
    }
}
