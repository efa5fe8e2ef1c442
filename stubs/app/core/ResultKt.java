package app.core;

/** Stand-in for Compose's Updater.set under an invented name, a prebuilt icon and an icon cache. */
public final class ResultKt {
    public static ImageVector moreHoriz;

    private ResultKt() {
    }

    public static ImageVector getLocationIcon() {
        return Icons.named("Location");
    }

    public static void applyBlock(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        set(value, composer, setter);
    }

    public static void update(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        set(value, composer, setter);
    }

    public static void applySetter(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        set(value, composer, setter);
    }

    /** Hands the value to the node when it is new or differs from the remembered one. */
    public static void set(Object value, Composer composer, kotlin.jvm.functions.Function2 setter) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }
}
