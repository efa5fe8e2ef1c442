package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment). */
public final class HorizontalToNode extends PathSegment {
    public HorizontalToNode(float x) {
        super("H", x);
    }
}
