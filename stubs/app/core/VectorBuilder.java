package app.core;

import java.util.List;

/** Stand-in for Compose's ImageVector.Builder: the built icon keeps its name. */
public class VectorBuilder {
    public final String name;
    private int paths;

    public VectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static VectorBuilder addPath(VectorBuilder builder, List pathNodes, SolidBrush fill) {
        builder.paths++;
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
