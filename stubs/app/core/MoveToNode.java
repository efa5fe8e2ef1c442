package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment). */
public final class MoveToNode extends PathSegment {
    public MoveToNode(float x, float y) {
        super("M", x, y);
    }
}
