package app.core;

/** Stand-in: the restart scope under another invented name; its listener re-runs the body (see RestartScope). */
public class SnapshotRecord {
    public Object listener;
}
