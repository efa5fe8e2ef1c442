package app.core;

/**
 * The app's option row, and the equality and clip helpers the screens call.
 */
public final class Common {
    private Common() {
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Object shape) {
        return ((UiModifier) modifier).with("clip", shape);
    }
}
