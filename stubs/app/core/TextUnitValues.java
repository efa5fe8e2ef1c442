package app.core;

/** Stand-in for Compose's TextUnit accessors: the unit type bits and the raw value. */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static long getType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float getRawValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
