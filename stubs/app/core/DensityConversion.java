package app.core;

/** Stand-in for Compose's Density: dp to pixels at the device's density. */
public final class DensityConversion {
    public final float density;

    public DensityConversion(float density) {
        this.density = density;
    }

    /** The user's font scale; the headless renderer uses the system one. */
    public float getFontScale() {
        return android.content.res.Resources.getSystem().getConfiguration().fontScale;
    }

    /** A TextUnit in sp to pixels. */
    public float toDp(long textUnit) {
        return TextUnitValues.getRawValue(textUnit) * getFontScale() * density;
    }

    /** Pixels to a TextUnit in sp. */
    public long toSpLong(float px) {
        return TextUnits.sp(px / (getFontScale() * density));
    }

    public float dpToPx(float dp) {
        return dp * density;
    }
}
