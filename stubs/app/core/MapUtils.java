package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for kotlin's mapOf(pairs), which keeps their order. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(NamedIndex[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (NamedIndex pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
