package app.core;

/** Stand-in: another invented name of Compose's SolidColor brush (see SolidBrush). */
public final class SolidColorBrush extends SolidBrush {
    public SolidColorBrush(long color) {
        super(color);
    }
}
