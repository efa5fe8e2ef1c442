package app.core;

/** Stand-in: the minified holder of a FontWeight constant. */
public final class Fr {
    public static final TextWeight i = FontWeight.Bold;

    private Fr() {
    }
}
