package app.core;

/** Stand-in: another invented name of Compose's PathBuilder (see PathCommands). */
public final class PathRecorder extends PathCommands {
    public PathRecorder(int unused) {
        super(unused);
    }
}
