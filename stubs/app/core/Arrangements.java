package app.core;

/** Stand-in for Compose's arrangements under an invented name. */
public final class Arrangements {
    public static final HorizontalArrangement START = Alignment2.vertical;
    public static final VerticalArrangement TOP = Alignment2.TOP;
    public static final HorizontalArrangement start = START;
    public static final VerticalArrangement top = TOP;
    public static final HorizontalArrangement DEFAULT = START;
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement("SpaceBetween", 0);

    private Arrangements() {
    }
}
