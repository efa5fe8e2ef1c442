package app.core;

/** Stand-in: another invented name of Compose's SolidColor brush (see SolidBrush). */
public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
