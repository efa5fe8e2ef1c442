package app.core;

/** Stand-in: the node factory under the invented names the bodies type it with. */
public interface NodeFactory extends ClearBlock, ComposableLambda, NodeConstructor {
}
