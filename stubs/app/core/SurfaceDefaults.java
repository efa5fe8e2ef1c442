package app.core;

/** Stand-in for material3's default surface shape (a rectangle), and an empty surface content. */
public final class SurfaceDefaults {
    public static final CornerShape shape = new CornerShape(0);
    /** The empty content of a surface that only shows its colour. */
    public static final CardStyle defaultStyle = new CardStyle(-1135212218, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, false);

    private SurfaceDefaults() {
    }
}
