package app.core;

/**
 * Stand-in for kotlin.text's string equality under an invented name.
 */
public final class BZ {
    private BZ() {
    }

    public static boolean a0(boolean ignoreCase, String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
