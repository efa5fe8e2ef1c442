package app.core;

/**
 * Stand-in for ComposeUiNode's constructor and setters under their invented names: every factory
 * makes a {@link ScreenNode} and every setter stores its value in the node by its type.
 */
public final class ComposeDefaults {
    public static final ClearBlock nodeFactory = ScreenNode::new;
    public static final SetBlock setMeasurePolicy = ScreenNode.SET::invoke;
    public static final SetBlock setLocals = setMeasurePolicy;
    public static final SetBlock setCompositeKeyHash = setMeasurePolicy;
    public static final SetBlock setModifier = setMeasurePolicy;

    private ComposeDefaults() {
    }
}
