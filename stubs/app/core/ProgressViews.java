package app.core;

/** Stand-in: material3's progress indicator under another invented holder (see ProgressIndicator). */
public final class ProgressViews {
    private ProgressViews() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
