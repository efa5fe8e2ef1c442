package app.core;

/**
 * Stand-in for Compose's Updater.set under an invented name, a prebuilt icon and an icon cache, and
 * kotlin's Result helpers (createFailure, throwOnFailure) under their own names, and Compose's
 * packing of two floats into a long (packFloats).
 */
public final class ResultKt {
    public static ImageVector moreHoriz;

    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static double coerceIn(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    public static long coerceIn(long value, long min, long max) {
        return Math.min(Math.max(value, min), max);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultKt.<RuntimeException>rethrow(((Failure) result).exception);
        }
    }

    /** Throws the failure's own exception, checked or not, as kotlin does. */
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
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

    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
