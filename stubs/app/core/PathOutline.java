package app.core;

/** Stand-in for Compose's Outline.Generic. */
public final class PathOutline extends Outline {
    /**
     * Unlike Outline.Generic, there are no bounds.
     */
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
