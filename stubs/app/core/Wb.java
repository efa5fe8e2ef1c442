package app.core;

import java.nio.charset.Charset;

/**
 * Stand-in for kotlin.text.Charsets under an invented name: a is UTF-8, b an ASCII charset for
 * text that is ASCII by format.
 */
public final class Wb {
    public static final Charset a = TextCharsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.US_ASCII;

    private Wb() {
    }
}
