package app.core;

/** Stand-in for material3's Switch and foundation's BorderStroke under an invented name. */
public final class SheetControl {
    /** A marker no real value equals. */
    public static final Object SENTINEL = new Object();

    private SheetControl() {
    }

    /** A switch: shows its state and flips through the handler when pressed. */
    public static void toggle(boolean checked, ClickAction onToggle, Composer composer, int changed) {
        ScreenNode.emit(composer, "switch", "value", checked ? "on" : "off", "onClick", onToggle);
    }

    /** A size in pixels, rounded to whole pixels. */
    public static int toPixelSize(float px) {
        return Math.round(px);
    }

    public static x9 border(float width, long color) {
        return new x9(width, color);
    }
}
