package app.core;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's string helpers under an invented name.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
