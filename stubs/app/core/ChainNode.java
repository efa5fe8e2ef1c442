package app.core;

/** Stand-in for a node of a singly linked chain. */
public final class ChainNode {
    public Object value;
    public ChainNode next;

    public ChainNode(Object value) {
        this.value = value;
    }
}
