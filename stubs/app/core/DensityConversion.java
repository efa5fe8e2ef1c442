package app.core;

/** Stand-in for Compose's Density: dp to pixels at the device's density. */
public final class DensityConversion {
    public final float density;

    public DensityConversion(float density) {
        this.density = density;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }
}
