package app.core;

/** Stand-in for Compose's TextRange: start and end packed in one long. */
public final class SelectionRange {
    private SelectionRange() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) range;
    }
}
