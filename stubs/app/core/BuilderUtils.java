package app.core;

/**
 * Stand-in under an invented name for the string building that the Kotlin compiler emits.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String formatIndexed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }
}
