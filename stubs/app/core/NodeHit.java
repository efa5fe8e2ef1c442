package app.core;

/** Stand-in for Compose's SemanticsNode: a node, whether merged, its layout and its semantics. */
public final class NodeHit {
    public final ModifierNode node;
    public final boolean merging;
    public final NodeCursor layout;
    public final SemanticsScope semantics;

    public NodeHit(ModifierNode node, boolean merging, NodeCursor layout, SemanticsScope semantics) {
        this.node = node;
        this.merging = merging;
        this.layout = layout;
        this.semantics = semantics;
    }
}
