package app.core;

/** Stand-in for Compose's geometry Rect. */
public final class Rect {
    /**
     * Edges only, with no width or height as Rect has.
     */
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
