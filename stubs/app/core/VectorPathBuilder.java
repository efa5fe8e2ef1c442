package app.core;

/** Stand-in: another invented name of Compose's PathBuilder (see PathCommands). */
public final class VectorPathBuilder extends PathCommands {
    public VectorPathBuilder(int unused) {
        super(unused);
    }
}
