package app.core;

/** Stand-in: makes a child saveable-state registry of the parent (see ProvidedValues). */
public final class ContextProvider implements ClickAction {
    private final int kind;
    private final AppContext parent;

    public ContextProvider(int kind, AppContext parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return new ProvidedValues(parent, null);
    }
}
