package app.core;

/** Stand-in for foundation-layout's fillMaxWidth on the empty modifier. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier fillFraction(float fraction) {
        return fillWidth(fraction);
    }

    public static UiModifier fillWidth(float fraction) {
        return androidx.compose.foundation.layout.c.c(ModifierCompanion.companion, fraction);
    }
}
