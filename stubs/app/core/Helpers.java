package app.core;

/** Stand-in: Compose's Updater.set and kotlin's until under an invented name. */
public final class Helpers {
    private Helpers() {
    }

    /** first until last (last excluded), as kotlin's until. */
    public static Iterable<Integer> until(int first, int last) {
        return () -> new StepIterator(first, last - 1);
    }

    public static void updateNode(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        ResultKt.set(value, composer, setter);
    }
}
