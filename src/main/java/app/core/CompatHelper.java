/*
 * Static wrappers around newer Android framework calls, so callers can reach them all through one
 * class.
 */
package app.core;

import android.content.pm.VersionedPackage;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.WindowManager;

public  abstract class CompatHelper {

    public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, and the 1 below is SHORT_EDGES, both
        // WindowManager.LayoutParams constants.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static VersionedPackage createVersionedPackage(String pkgName) {
        // The version code is always 0; only the package name varies.
        return new VersionedPackage(pkgName, 0L);
    }

    public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildTextParams(PrecomputedText.Params.Builder builder) {
        // The built Params object is not returned, so callers get nothing back from this call.
        builder.build();
    }

    public static void setLineSpacingFallbacks(StaticLayout.Builder builder, boolean with_fallbacks) {
        builder.setUseLineSpacingFromFallbacks(with_fallbacks);
    }
}
