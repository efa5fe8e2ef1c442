package app.core;

/** Stand-in: Compose's IntSize(width, height), the width in the high 32 bits and the height in the low. */
public final class IntSizes {
    private IntSizes() {
    }

    public static long of(int width, int height) {
        return Bits.pack(width, height);
    }
}
