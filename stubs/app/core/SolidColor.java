package app.core;

/** Stand-in: another invented name of Compose's SolidColor brush (see SolidBrush). */
public final class SolidColor extends SolidBrush {
    public SolidColor(long color) {
        super(color);
    }
}
