package app.core;

/** Stand-in for the window-inset padding a bottom sheet's content takes. */
public final class SheetModifiers {
    private SheetModifiers() {
    }

    public static UiModifier withSheetPadding(Modifier modifier) {
        return Bits.navigationBarsPadding(modifier);
    }
}
