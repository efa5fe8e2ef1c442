package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SaveableStateRegistry: the values saved under their keys. */
public class AppContext {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
