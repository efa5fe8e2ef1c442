package app.core;

/** Stand-in: the node factory under another invented name (see NodeFactory). */
public interface NodeConstructor extends ClearBlock {
}
