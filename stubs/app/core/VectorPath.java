package app.core;

/** Stand-in: another invented name of Compose's PathBuilder (see PathCommands). */
public final class VectorPath extends PathCommands {
    public VectorPath(int unused) {
        super(unused);
    }
}
