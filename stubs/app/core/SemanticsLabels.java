package app.core;

/** Stand-in for Compose's semantics contentDescription setter: the label goes into the node's properties. */
public final class SemanticsLabels {
    private SemanticsLabels() {
    }

    public static void setLabel(SemanticsScope scope, String label) {
        scope.properties.put("contentDescription", label);
    }
}
