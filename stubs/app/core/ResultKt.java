package app.core;

/** Stand-in for Compose's Updater.set under an invented name. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Hands the value to the node when it is new or differs from the remembered one. */
    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }
}
