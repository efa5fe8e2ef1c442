package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment). */
public final class RelativeHorizontalToNode extends PathSegment {
    public RelativeHorizontalToNode(float dx) {
        super("h", dx);
    }
}
