package app.core;

/** Stand-in for Compose's RoundedCornerShape: its corner radius in dp. */
public class CornerShape implements ShapeSpec, RoundedShape, Dimension, bS {
    public final float radius;

    public CornerShape(float radius) {
        this.radius = radius;
    }
}
