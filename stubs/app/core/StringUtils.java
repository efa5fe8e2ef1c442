package app.core;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's string helpers under an invented name.
 */
public final class StringUtils {
    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** The last four characters, which a masked code keeps. */
    public static String lastPart(String text) {
        return kotlin.text.StringsKt.takeLast(text, 4);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static java.util.List<String> split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static String firstCharacters(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        return kotlin.text.StringsKt.takeLast(text, count);
    }

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
