package app.core;

import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in renderer: the one headless node that the real Compose runtime builds through
 * {@link Applier}. It stores what the setters hand it (measure policy, modifier, locals, key) and
 * what the library composables emit (text, description, value, click and edit handlers). Nothing
 * is measured or drawn; {@link #dump} prints the tree as indented text.
 */
public final class ScreenNode {
    public final List<ScreenNode> children = new ArrayList<>();
    public final Map<String, Object> props = new LinkedHashMap<>();
    public String kind = "layout";
    public Object measurePolicy;
    public UiModifier modifier = ModifierCompanion.companion;
    public Object locals;
    public int keyHash;

    /** Makes the nodes for createNode. */
    public static final kotlin.jvm.functions.Function0<ScreenNode> FACTORY = ScreenNode::new;

    /** The one node setter: measure policy, modifier, locals and key hash, told apart by type. */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET = (node, value) -> {
        ((ScreenNode) node).set(value);
        return kotlin.Unit.INSTANCE;
    };

    private static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> SET_PROPS = (node, value) -> {
        ScreenNode screenNode = (ScreenNode) node;
        Map<String, Object> props = (Map<String, Object>) value;
        screenNode.kind = (String) props.remove("kind");
        Object modifier = props.remove("modifier");
        screenNode.modifier = modifier instanceof UiModifier ? (UiModifier) modifier : ModifierCompanion.companion;
        screenNode.props.clear();
        screenNode.props.putAll(props);
        return kotlin.Unit.INSTANCE;
    };

    /**
     * Opens a node that a library composable emits, with its properties as name, value pairs; the
     * caller composes its children and then calls {@link #close}.
     */
    public static void open(Composer composer, String kind, Object... nameValues) {
        androidx.compose.runtime.Composer real = composer.real;
        real.startReplaceGroup(kind.hashCode());
        real.startNode();
        if (real.getInserting()) {
            real.createNode(FACTORY);
        } else {
            real.useNode();
        }
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("kind", kind);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            if (nameValues[i + 1] != null) {
                props.put((String) nameValues[i], nameValues[i + 1]);
            }
        }
        real.apply(props, SET_PROPS);
        composer.sync();
    }

    public static void close(Composer composer) {
        composer.real.endNode();
        composer.real.endReplaceGroup();
        composer.sync();
    }

    /** A leaf node. */
    public static void emit(Composer composer, String kind, Object... nameValues) {
        open(composer, kind, nameValues);
        close(composer);
    }

    /** Sets a composition's content from a composable lambda (Java, as no Compose compiler runs here). */
    public static void setContent(androidx.compose.runtime.Composition composition, Object content) {
        composition.setContent((kotlin.jvm.functions.Function2) content);
    }

    /** Content that composes the given content with the given composition locals provided. */
    public static kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> provided(androidx.compose.runtime.ProvidedValue[] values, Object content) {
        return (composer, changed) -> {
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, (kotlin.jvm.functions.Function2) content, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Stores a setter's value by what it is. */
    public void set(Object value) {
        if (value instanceof UiModifier) {
            modifier = (UiModifier) value;
        } else if (value instanceof ComposeLayout) {
            locals = value;
        } else if (value instanceof Integer) {
            keyHash = (Integer) value;
        } else {
            measurePolicy = value;
        }
    }

    public Object prop(String name) {
        Object value = props.get(name);
        return value != null ? value : modifier.find(name);
    }

    public String text() {
        Object text = props.get("text");
        return text != null ? text.toString() : null;
    }

    /** True when a person can press this node. */
    public boolean clickable() {
        return prop("onClick") != null && !Boolean.FALSE.equals(prop("enabled"));
    }

    public void dump(StringBuilder out, String indent) {
        StringBuilder line = new StringBuilder();
        for (String name : new String[] {"text", "description", "value", "label"}) {
            Object value = props.get(name);
            if (value != null && !value.toString().isEmpty()) {
                line.append(line.length() > 0 ? " " : "").append(name.equals("text") || name.equals("description") ? value : name + "=" + value);
            }
        }
        if (clickable()) {
            line.append(" [button]");
        }
        if (props.get("onValueChange") != null) {
            line.append(" [field]");
        }
        Object tag = modifier.find("testTag");
        if (tag != null) {
            line.append(" #").append(tag);
        }
        String next = indent;
        if (line.length() > 0 || !kind.equals("layout")) {
            out.append(indent).append(kind.equals("layout") ? "" : kind + ": ").append(line.toString().trim()).append('\n');
            next = indent + "  ";
        }
        for (ScreenNode child : children) {
            child.dump(out, next);
        }
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, "");
        return out.toString();
    }

    /** The first node, depth first, whose text, description or label is the given one. */
    public ScreenNode find(String text) {
        if (text.equals(props.get("text")) || text.equals(props.get("description")) || text.equals(props.get("label"))) {
            return this;
        }
        for (ScreenNode child : children) {
            ScreenNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each nearest pressable node on a path to a node showing the text, in screen order. */
    private void clickables(String text, List<ScreenNode> out) {
        int before = out.size();
        for (ScreenNode child : children) {
            child.clickables(text, out);
        }
        if (out.size() == before && clickable() && find(text) != null) {
            out.add(this);
        }
    }

    /** Dismisses the topmost open sheet (the last one drawn) as back does; false when none is open. */
    public boolean dismiss() {
        ScreenNode sheet = lastSheet();
        if (sheet != null && sheet.props.get("onDismiss") != null) {
            ((kotlin.jvm.functions.Function0) sheet.props.get("onDismiss")).invoke();
        }
        return sheet != null;
    }

    private ScreenNode lastSheet() {
        for (int i = children.size() - 1; i >= 0; i--) {
            ScreenNode found = children.get(i).lastSheet();
            if (found != null) {
                return found;
            }
        }
        return kind.equals("sheet") ? this : null;
    }

    /** Long-presses the nearest node on the path to the text that takes a long press; false when there is none. */
    public boolean hold(String text) {
        ScreenNode node = find(text);
        while (node != null && node.prop("onLongClick") == null) {
            node = parentOf(node);
        }
        if (node == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function0) node.prop("onLongClick")).invoke();
        return true;
    }

    /** Presses the n-th node, in screen order, showing the text; false when there are fewer. */
    public boolean click(String text, int n) {
        List<ScreenNode> found = new ArrayList<>();
        clickables(text, found);
        if (n < 1 || n > found.size()) {
            return false;
        }
        ScreenNode node = found.get(n - 1);
        ((kotlin.jvm.functions.Function0) node.prop("onClick")).invoke();
        return true;
    }

    /** Types into the field labelled with the text; false when there is none. */
    public boolean type(String label, String value) {
        ScreenNode node = find(label);
        while (node != null && node.props.get("onValueChange") == null) {
            node = parentOf(node);
        }
        if (node == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function1) node.props.get("onValueChange")).invoke(value);
        return true;
    }

    private ScreenNode parentOf(ScreenNode node) {
        for (ScreenNode child : children) {
            if (child == node) {
                return this;
            }
            ScreenNode found = child.parentOf(node);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The real Applier that builds the tree. */
    public static final class Applier extends AbstractApplier<ScreenNode> {
        public Applier(ScreenNode root) {
            super(root);
        }

        @Override
        public void insertTopDown(int index, ScreenNode instance) {
        }

        @Override
        public void insertBottomUp(int index, ScreenNode instance) {
            getCurrent().children.add(index, instance);
        }

        @Override
        public void remove(int index, int count) {
            getCurrent().children.subList(index, index + count).clear();
        }

        @Override
        public void move(int from, int to, int count) {
            List<ScreenNode> list = getCurrent().children;
            List<ScreenNode> moved = new ArrayList<>(list.subList(from, from + count));
            list.subList(from, from + count).clear();
            list.addAll(from < to ? to - count : to, moved);
        }

        @Override
        protected void onClear() {
            getRoot().children.clear();
        }
    }
}
