package app.core;

/**
 * Stand-in for Compose's Modifier.Node: a node of a layout's modifier chain, with the kinds it
 * and its children have, and the owner it is attached to.
 */
public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public ObserverCallback observer;
    public Owner owner;
    public NodeCursor cursor;
}
