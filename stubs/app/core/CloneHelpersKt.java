package app.core;

/**
 * Stand-in under an invented name for kotlin.collections' index overflow check.
 */
public final class CloneHelpersKt {
    private CloneHelpersKt() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
