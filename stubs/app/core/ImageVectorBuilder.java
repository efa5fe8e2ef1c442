package app.core;

/** Stand-in: another invented name of Compose's ImageVector.Builder (see VectorBuilder). */
public final class ImageVectorBuilder extends VectorBuilder {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
