package app.core;

/** Stand-in: the node factory and setters under another invented holder (see ComposeDefaults). */
public final class NodeOps {
    public static final NodeFactory create = ComposeDefaults.nodeFactory;
    public static final NodeFactory constructor = create;
    public static final NodeUpdate setMeasurePolicy = ScreenNode.SET::invoke;
    /**
     * All setters share ScreenNode.SET; Compose gives each node property its own setter.
     */
    public static final NodeUpdate setLocals = setMeasurePolicy;
    public static final NodeUpdate setKeyHash = setMeasurePolicy;
    public static final NodeUpdate setModifier = setMeasurePolicy;
    public static final NodeUpdate setLocalMap = setMeasurePolicy;
    public static final NodeUpdate setCompositeKeyHash = setMeasurePolicy;

    private NodeOps() {
    }
}
