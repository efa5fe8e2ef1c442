package app.core;

/** Stand-in for kotlin's ByteArray.plus under an invented name. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }
}
