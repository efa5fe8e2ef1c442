package app.core;

/** Stand-in for foundation's fixed-size grid cells: a cell width in dp. */
public final class FixedWidth {
    public final float width;

    public FixedWidth(float width) {
        this.width = width;
    }
}
