package app.core;

/** Stand-in for Compose's PathNode.Close (see PathSegment). */
public final class CloseNode extends PathSegment {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super("Z");
    }
}
