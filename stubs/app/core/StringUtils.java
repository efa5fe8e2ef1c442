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

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
