package app.core;

/**
 * Stand-in for ComposeUiNode's constructor and setters under their invented names: every factory
 * makes a {@link ScreenNode} and every setter stores its value in the node by its type.
 */
public final class ComposeDefaults {
    /**
     * Each constructor alias below yields this ScreenNode factory, whereas
     * ComposeUiNode.Constructor builds a LayoutNode.
     */
    public static final NodeFactory nodeFactory = ScreenNode::new;
    /**
     * Every setter alias shares this one block, unlike ComposeUiNode, whose SetMeasurePolicy,
     * SetModifier and similar setters each set only their own node property.
     */
    public static final SetBlock setMeasurePolicy = ScreenNode.SET::invoke;
    public static final SetBlock setLocals = setMeasurePolicy;
    public static final SetBlock setCompositeKeyHash = setMeasurePolicy;
    public static final SetBlock setModifier = setMeasurePolicy;
    public static final SetBlock setDensity = setMeasurePolicy;
    public static final SetBlock updateBlock = setMeasurePolicy;
    public static final ClearBlock clearBlock = nodeFactory;
    public static final ClearBlock NODE_FACTORY = nodeFactory;
    public static final SetBlock SET_MEASURE_POLICY = setMeasurePolicy;
    public static final SetBlock SET_LOCAL_MAP = setMeasurePolicy;
    public static final SetBlock SET_KEY_HASH = setMeasurePolicy;
    public static final SetBlock SET_MODIFIER = setMeasurePolicy;
    public static final ClearBlock Constructor = nodeFactory;
    public static final NodeFactory CONSTRUCTOR = nodeFactory;
    public static final ClearBlock factory = nodeFactory;
    public static final ClearBlock constructorBlock = nodeFactory;
    public static final ClearBlock constructor = nodeFactory;
    public static final SetBlock setLocalMap = setMeasurePolicy;
    public static final SetBlock setCompoundKeyHash = setMeasurePolicy;
    public static final ClearBlock NODE_CONSTRUCTOR = nodeFactory;
    public static final SetBlock SET_COMPOSITE_KEY = setMeasurePolicy;
    public static final SetBlock setNode = setMeasurePolicy;
    public static final SetBlock setLayout = setMeasurePolicy;
    public static final SetBlock setCount = setMeasurePolicy;
    public static final SetBlock setThird = setMeasurePolicy;
    public static final SetBlock setPolicy = setMeasurePolicy;
    public static final SetBlock setKeyHash = setMeasurePolicy;
    public static final SetBlock SET_LOCALS = setMeasurePolicy;
    public static final SetBlock SET_COMPOSITE_KEY_HASH = setMeasurePolicy;
    public static final SetBlock SetMeasurePolicy = setMeasurePolicy;
    public static final SetBlock SetResolvedCompositionLocals = setMeasurePolicy;
    public static final SetBlock SetCompositeKeyHash = setMeasurePolicy;
    public static final SetBlock SetModifier = setMeasurePolicy;

    private ComposeDefaults() {
    }
}
