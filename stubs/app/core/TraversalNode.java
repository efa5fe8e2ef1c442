package app.core;

/** Stand-in for a Compose node that walks its ancestors (a TraversableNode that is a Modifier.Node). */
public class TraversalNode extends ModifierNode {
}
