package app.core;

/** Stand-in: another invented name of Compose's ImageVector.Builder (see VectorBuilder). */
public final class IconBuilder extends VectorBuilder {
    public IconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
