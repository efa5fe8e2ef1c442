package app.core;

/**
 * Stand-in for Compose's Density under an invented name: the display density and font scale, and
 * the conversions between px, dp and sp built on them.
 */
public interface DensityConversion {
    float getDensity();

    static DensityConversion of(float density) {
        return () -> density;
    }

    /** The user's font scale; the headless renderer uses the system one. */
    default float getFontScale() {
        return android.content.res.Resources.getSystem().getConfiguration().fontScale;
    }

    /** A TextUnit in sp to pixels. */
    default float toDp(long textUnit) {
        return TextUnitValues.getRawValue(textUnit) * getFontScale() * getDensity();
    }

    default float textToPx(long textUnit) {
        return toDp(textUnit);
    }

    default float textToDp(long textUnit) {
        return TextUnitValues.getRawValue(textUnit) * getFontScale();
    }

    /** Pixels to a TextUnit in sp. */
    default long toSpLong(float px) {
        return TextUnits.sp(px / (getFontScale() * getDensity()));
    }

    default long pxToSp(float px) {
        return toSpLong(px);
    }

    default long dpToSp(float dp) {
        return TextUnits.sp(dp / getFontScale());
    }

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    default float intToDp(int px) {
        return px / getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A DpSize (two floats packed) to a Size in pixels, and back. */
    default long dpSizeToSize(long dpSize) {
        return ResultKt.packFloats(dpToPx(CornerRadius.getX(dpSize)), dpToPx(CornerRadius.getY(dpSize)));
    }

    default long sizeToDpSize(long size) {
        return ResultKt.packFloats(pxToDp(CornerRadius.getX(size)), pxToDp(CornerRadius.getY(size)));
    }
}
