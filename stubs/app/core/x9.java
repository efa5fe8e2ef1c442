package app.core;

/** Stand-in: the minified BorderStroke, a width and a colour. */
public final class x9 implements StrokeSpec {
    public final float width;
    public final long color;

    public x9(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
