package app.core;

/** Stand-in for Compose's shapes: rounded corners, a pill and a rectangle. */
public final class CornerShapes {
    public static final CornerShape rectangle = SurfaceDefaults.shape;
    public static final CornerShape DEFAULT = new CornerShape(12);
    public static final CornerShape pill = new CornerShape(50);

    private CornerShapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }

    public static CornerShape roundedCorner(float radius) {
        return new CornerShape(radius);
    }
}
