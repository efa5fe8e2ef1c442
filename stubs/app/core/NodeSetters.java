package app.core;

/** Stand-in: the node factory and setters under another invented holder (see ComposeDefaults). */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = ComposeDefaults.nodeFactory;
    public static final NodeSetter SET_MEASURE_POLICY = ScreenNode.SET::invoke;
    /**
     * Every setter is the same ScreenNode.SET; Compose's ComposeUiNode has one per property.
     */
    public static final NodeSetter SET_LOCALS = SET_MEASURE_POLICY;
    public static final NodeSetter SET_KEY_HASH = SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = SET_MEASURE_POLICY;
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocalMap = SET_MEASURE_POLICY;
    public static final NodeSetter setCompositeKeyHash = SET_MEASURE_POLICY;
    public static final NodeSetter setModifier = SET_MEASURE_POLICY;

    private NodeSetters() {
    }
}
