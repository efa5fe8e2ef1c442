package app.core;

/** Stand-in for Compose's RoundedCornerShape factories under another invented holder. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); the defaults bits zero the first corners. */
    public static CornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return new CornerShape(Math.max(Math.max((defaults & 1) != 0 ? 0 : topStart, (defaults & 2) != 0 ? 0 : topEnd), Math.max(bottomEnd, bottomStart)));
    }
}
