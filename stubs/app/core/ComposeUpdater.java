package app.core;

/**
 * Stand-in under an invented name that serves several library helpers; so far the string
 * building that the Kotlin compiler emits.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static String joinParts(StringBuilder builder, String part, String end) {
        return builder.append(part).append(end).toString();
    }
}
