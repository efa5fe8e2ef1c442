package app.core;

import java.util.Set;

/** Stand-in under an invented name for mutableStateOf with a policy and kotlin's setOf. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static StateValue createMutableState(Object value, BiPredicate policy) {
        return CloneUtils.createMutableState(value, policy);
    }

    public static kotlin.reflect.KClass classOf(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static Set setOf(Object[] elements) {
        return CloneUtils.setOf(elements);
    }
}
