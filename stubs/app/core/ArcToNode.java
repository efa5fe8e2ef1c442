package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment); the arc's large-arc flag is left out. */
public final class ArcToNode extends PathSegment {
    public ArcToNode(float rx, float ry, float x, float y, boolean sweep) {
        super("A", rx, ry, 0, 0, flag(sweep), x, y);
    }
}
