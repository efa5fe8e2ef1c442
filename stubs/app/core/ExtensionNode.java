package app.core;

/** Stand-in for Compose's DelegatingNode: a node that hands its work to a chain of delegates. */
public class ExtensionNode extends ModifierNode {
    public ModifierNode delegateHead;
}
