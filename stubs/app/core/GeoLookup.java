package app.core;

/** Stand-in for Compose's vertical alignments under an invented name. */
public final class GeoLookup {
    public static final VerticalAlignment HORIZONTAL_CENTER = new VerticalAlignment(0);
    public static final HorizontalAlignment VERTICAL_TOP = new HorizontalAlignment(-1);
    public static final Alignment CENTER = new Alignment(0, 0);
    public static final Alignment TOP_START = new Alignment(-1, -1);
    public static final Alignment topStart = TOP_START;
    public static final VerticalAlignment centerVertically = HORIZONTAL_CENTER;
    public static final VerticalAlignment top = new VerticalAlignment(-1);
    public static final HorizontalAlignment start = VERTICAL_TOP;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0);
    public static final Alignment center = CENTER;

    private GeoLookup() {
    }
}
