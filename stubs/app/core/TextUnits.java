package app.core;

/** Stand-in for Compose's TextUnit: a size in sp, packed as the real TextUnit packs it. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
