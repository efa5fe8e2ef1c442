package app.core;

/** Stand-in for material3's progress indicators: a node that shows progress. */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        ScreenNode.emit(composer, "progress", "modifier", modifier, "color", color);
    }
}
