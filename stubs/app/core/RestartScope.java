package app.core;

/** Stand-in for Compose's ScopeUpdateScope: the block set here re-runs the restart group's body. */
public final class RestartScope extends SnapshotRecord {
    public Object updateBlock;
}
