package app.core;

/** Stand-in for Compose's RoundedCornerShape under an invented name. */
public final class Shapes {
    private Shapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }
}
