package app.core;

/** Stand-in for Compose's RoundedCornerShape under another invented holder. */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
