package app.core;

/** Stand-in: the node factory and setters under another invented holder (see ComposeDefaults). */
public final class UiNodeCompanion {
    public static final NodeFactory constructor = ComposeDefaults.nodeFactory;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = setMeasurePolicy;
    public static final NodeSetter setCompositeKeyHash = setMeasurePolicy;
    public static final NodeSetter setModifier = setMeasurePolicy;

    private UiNodeCompanion() {
    }
}
