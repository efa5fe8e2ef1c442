package app.core;

/** Stand-in: the empty content of a loading placeholder's surface. */
public final class ShimmerDefaults {
    public static final CardStyle brush = new CardStyle(-1790152617, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, false);

    private ShimmerDefaults() {
    }
}
