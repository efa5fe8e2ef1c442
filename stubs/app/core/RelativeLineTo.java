package app.core;

/** Stand-in for one of Compose's PathNode commands (see PathSegment). */
public final class RelativeLineTo extends PathSegment {
    public RelativeLineTo(float dx, float dy) {
        super("l", dx, dy);
    }
}
