package app.core;

/** Stand-in: kotlin's Charsets under the same simple name in this package. */
public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
