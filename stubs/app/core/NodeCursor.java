package app.core;

/** Stand-in for Compose's LayoutNode as the node walks see it: its chain, its parent and its semantics. */
public final class NodeCursor {
    public final NodeEntry entry;
    private final NodeCursor parent;
    private final SemanticsScope semantics;

    public NodeCursor(NodeEntry entry, NodeCursor parent, SemanticsScope semantics) {
        this.entry = entry;
        this.parent = parent;
        this.semantics = semantics;
    }

    public NodeCursor parent() {
        return parent;
    }

    public SemanticsScope scope() {
        return semantics;
    }
}
