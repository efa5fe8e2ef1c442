package app.core;

/** Stand-in for a layout's node chain: its first node and the layout that owns it. */
public final class NodeEntry {
    public final Object head;
    public final Object owner;

    public NodeEntry(Object head, Object owner) {
        this.head = head;
        this.owner = owner;
    }
}
