package app.core;

/** Stand-in for kotlin.text's equals(a, b, ignoreCase) under an invented name, the flag first, and its toIntOrNull. */
public final class StringMatchUtils {
    private StringMatchUtils() {
    }

    public static boolean matchesVersion(boolean ignoreCase, String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static Integer parsePort(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
