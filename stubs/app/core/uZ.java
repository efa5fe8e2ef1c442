package app.core;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text's string helpers under another invented name: trim and isBlank as in
 * {@link StringUtils}, split, and take with its arguments swapped.
 */
public final class uZ {
    private uZ() {
    }

    public static CharSequence N0(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static boolean u0(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static List<String> D0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String L0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
