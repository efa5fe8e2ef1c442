package app.core;

/** Stand-in for Compose's alignments under an invented name. */
public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = GeoLookup.HORIZONTAL_CENTER;
    public static final HorizontalAlignment START = GeoLookup.VERTICAL_TOP;

    private Alignments() {
    }
}
