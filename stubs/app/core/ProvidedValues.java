package app.core;

import java.util.Map;

/** Stand-in for a child saveable-state registry: it starts from what was saved for it. */
public final class ProvidedValues extends AppContext {
    public final AppContext parent;

    public ProvidedValues(AppContext parent, Map<String, Object> restored) {
        this.parent = parent;
        if (restored != null) {
            values.putAll(restored);
        }
    }
}
