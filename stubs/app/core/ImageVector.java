package app.core;

/** Stand-in: another invented name of Compose's ImageVector (see VectorIcon). */
public final class ImageVector extends VectorIcon {
    public ImageVector(String name) {
        super(name);
    }
}
