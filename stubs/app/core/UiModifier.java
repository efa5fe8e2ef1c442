package app.core;

/**
 * Stand-in for Compose's Modifier: a plain chain of named elements that keeps what a person sees
 * or does (size, padding, click handler, enabled, test tag, scroll). Nothing is measured or drawn.
 */
public class UiModifier implements Modifier, OF, ModifierChain, ActionModel {
    public final UiModifier outer;
    public final String name;
    public final Object value;

    public UiModifier(UiModifier outer, String name, Object value) {
        this.outer = outer;
        this.name = name;
        this.value = value;
    }

    public final UiModifier with(String name, Object value) {
        return new UiModifier(this, name, value);
    }

    public final UiModifier then(UiModifier other) {
        if (other == null || other.name == null) {
            return this;
        }
        return then(other.outer).with(other.name, other.value);
    }

    @Override
    public final UiModifier g(OF other) {
        return then((UiModifier) other);
    }

    /** The innermost value of the named element, or null. */
    public final Object find(String name) {
        for (UiModifier m = this; m != null; m = m.outer) {
            if (name.equals(m.name)) {
                return m.value;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UiModifier)) {
            return false;
        }
        UiModifier that = (UiModifier) other;
        return java.util.Objects.equals(name, that.name) && java.util.Objects.equals(value, that.value) && java.util.Objects.equals(outer, that.outer);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(outer, name, value);
    }

    @Override
    public String toString() {
        return name == null ? "Modifier" : outer + "." + name + "(" + value + ")";
    }
}
