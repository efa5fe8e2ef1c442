package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for navigation's NavigatorProvider: one navigator per class, made on first use. */
public final class NavigatorRegistry {
    private final Map<Object, Object> navigators = new HashMap<>();

    public Object getNavigator(kotlin.reflect.KClass type) {
        // Builds an absent navigator reflectively; navigation's NavigatorProvider throws for one
        // never added.
        return navigators.computeIfAbsent(type, key -> {
            try {
                return kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) key).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no navigator " + key, e);
            }
        });
    }
}
