package app.core;

/** Stand-in under an invented name for kotlin's equality and null checks and Modifier.clip. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** graphicsLayer { clip = true; shape = shape }. */
    public static UiModifier withGraphicsLayer(Modifier modifier, Object shape) {
        return ((UiModifier) modifier).with("clip", shape);
    }
}
