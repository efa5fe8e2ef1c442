package app.core;

/** Stand-in: Compose's Constraints factory under an invented name (see DeviceComposables). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return DeviceComposables.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int maxAllowedForSize(int size) {
        return DeviceComposables.maxAllowedForSize(size);
    }
}
