package app.core;

/** Stand-in: another invented name of Compose's ImageVector.Builder (see VectorBuilder). */
public final class VectorIconBuilder extends VectorBuilder {
    public VectorIconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
