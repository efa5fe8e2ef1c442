package app.core;

/** Stand-in: Compose's sp under another invented holder (see TextUnits). */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(float value) {
        return TextUnits.sp(value);
    }
}
