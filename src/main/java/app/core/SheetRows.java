package app.core;

/** The rows of a bottom sheet: the settings row and the divider, as the settings screens draw them. */
public final class SheetRows {
    /** Cache of the Outlined.DeleteForever icon, built on first use. */
    public static VectorIcon deleteForeverIcon;

    private SheetRows() {
    }

    public static void actionRow(Object icon, String title, String subtitle, String value, boolean checked, boolean toggle, Object trailing, ClickAction onClick, boolean highlighted, Composer composer, int changed, int defaults) {
        DeviceComposables.settingsRow(icon, title, subtitle, value, checked, toggle, trailing, onClick, highlighted, composer, changed, defaults);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        DeviceComposables.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
