package app.core;

/** Stand-in: another invented name of Compose's PathBuilder (see PathCommands). */
public final class PathBuilder extends PathCommands {
    public PathBuilder(int unused) {
        super(unused);
    }
}
