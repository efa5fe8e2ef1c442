package app.core;

/** Stand-in for material3's default surface shape (a rectangle). */
public final class SurfaceDefaults {
    public static final CornerShape shape = new CornerShape(0);

    private SurfaceDefaults() {
    }
}
