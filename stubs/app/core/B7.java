package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin.collections' ByteArray.joinToString("", transform) under an invented name.
 */
public final class B7 {
    private B7() {
    }

    public static String Q(byte[] bytes, Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
