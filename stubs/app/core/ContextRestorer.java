package app.core;

import java.util.Map;

/** Stand-in: restores a child saveable-state registry from its saved values (see ProvidedValues). */
public final class ContextRestorer implements Consumer2 {
    private final AppContext parent;
    private final int kind;

    public ContextRestorer(AppContext parent, int kind) {
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new ProvidedValues(parent, (Map<String, Object>) saved);
    }
}
