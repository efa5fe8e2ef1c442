package app.core;

/**
 * Stand-in under an invented name for the string building that the Kotlin compiler emits, and a
 * group step the Compose compiler emits.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** One step of a data class's hashCode: adds the flag's hash, then multiplies. */
    public static int mixHash(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }

    /** One step of a data class's hashCode with an int field: adds it, then multiplies. */
    public static int hashCombine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return hashCombine(value, hash, factor);
    }

    public static int hashBoolean(int hash, int factor, boolean flag) {
        return mixHash(hash, factor, flag);
    }

    /** The step for a String field (null hashes to 0). */
    public static int hashString(int hash, int factor, String value) {
        return (hash + java.util.Objects.hashCode(value)) * factor;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    public static String wrap(int value, String prefix, String suffix) {
        return formatIndexed(value, prefix, suffix);
    }

    /** Ends the open group (a node when asked), opens a replace group and reads its slot. */
    public static Object endAndRemember(Composer composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String join(int value, String prefix, String suffix) {
        return formatIndexed(value, prefix, suffix);
    }

    public static String formatIndexed(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    /** A value the code reads and drops: null fails as Kotlin's null check does. */
    public static void consume(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
