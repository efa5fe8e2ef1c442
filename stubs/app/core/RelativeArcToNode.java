package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment). */
public final class RelativeArcToNode extends PathSegment {
    public RelativeArcToNode(float rx, float ry, boolean largeArc, boolean sweep, float dx, float dy) {
        super("a", rx, ry, 0, flag(largeArc), flag(sweep), dx, dy);
    }
}
