package app.core;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * The app's shared composables, and the constraint helpers the layout policies call.
 */
public final class DeviceComposables {
    private DeviceComposables() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The largest size the other axis may take when one axis needs the given size. */
    public static int maxAllowedForSize(int size) {
        return (1 << (31 - ConstraintsKt.bitsNeedForSizeUnchecked(size))) - 2;
    }
}
