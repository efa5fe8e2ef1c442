package app.core;

/** Stand-in for Compose's vertical alignments under an invented name. */
public final class GeoLookup {
    public static final VerticalAlignment HORIZONTAL_CENTER = new VerticalAlignment(0);

    private GeoLookup() {
    }
}
