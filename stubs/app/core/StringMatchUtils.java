package app.core;

/** Stand-in for kotlin.text's equals(a, b, ignoreCase) under an invented name, the flag first. */
public final class StringMatchUtils {
    private StringMatchUtils() {
    }

    public static boolean matchesVersion(boolean ignoreCase, String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
