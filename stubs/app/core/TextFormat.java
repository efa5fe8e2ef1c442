package app.core;

/** Stand-in for the string template the Kotlin compiler emits: prefix, number, suffix (see BuilderUtils). */
public final class TextFormat {
    private TextFormat() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return BuilderUtils.formatIndexed(value, prefix, suffix);
    }
}
