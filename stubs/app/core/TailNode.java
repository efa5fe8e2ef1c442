package app.core;

/** Stand-in for the tail node of a layout's modifier chain. */
public class TailNode extends ModifierNode {
}
