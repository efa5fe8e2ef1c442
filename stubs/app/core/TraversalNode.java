package app.core;

/**
 * Stand-in for a Compose node that walks its ancestors (a TraversableNode that is a Modifier.Node),
 * as the pointer icon's nodes are: whether the pointer is within it, and whether its icon
 * overrides its descendants'.
 */
public class TraversalNode extends ModifierNode {
    public boolean isValid;
    public boolean isWanted;
}
