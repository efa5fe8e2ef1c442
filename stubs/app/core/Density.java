package app.core;

/** Stand-in for Compose's Density: pixels to dp at a density. */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
