package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin.collections' Iterable.joinToString under an invented name; a null prefix
 * or postfix takes the default.
 */
public final class ld {
    private ld() {
    }

    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionExtensions.joinToString$default(iterable, separator, prefix, postfix, transform, mask);
    }
}
