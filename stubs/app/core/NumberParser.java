package app.core;

/** Stand-in for kotlin's String.toIntOrNull under an invented name. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Integer parseInt(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
