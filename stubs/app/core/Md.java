package app.core;

/** Stand-in: the minified ColumnScope and its instance. */
public final class Md {
    public static final Md a = new Md();

    private Md() {
    }
}
