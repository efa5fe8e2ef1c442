package app.core;

/** Stand-in: Kotlin's string concatenation (Intrinsics.stringPlus) under an invented name. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}
