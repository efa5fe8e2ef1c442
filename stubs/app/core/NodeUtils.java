package app.core;

/** Stand-in for Compose's node-walk helpers and CompositionLocalProvider under an invented name. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Owner getOwner(ModifierNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    public static NodeCursor cursorFor(Object node) {
        return ((ModifierNode) node).cursor;
    }

    /** Both nodes are of the same class. */
    public static boolean isSameType(Object first, Object second) {
        return first.getClass() == second.getClass();
    }

    /** Takes the last node off the stack, or null when there is none. */
    public static ModifierNode popNode(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the node's children, last child first. */
    public static void pushNode(NodeVector stack, ModifierNode node) {
        for (ModifierNode child = node.child; child != null; child = child.child) {
            stack.add(child);
        }
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue real = ((androidx.compose.runtime.ProvidableCompositionLocal) CompositionLocals.of(value.local)).provides(value.value);
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, (kotlin.jvm.functions.Function2) CardStyle.adapt(content), composer.real, 0);
        composer.sync();
    }

    /** The node that holds the touch configuration, for a pointer input node. */
    public static CoroutineScope3 requireNode(CoroutineScope3 node) {
        return node;
    }
}
