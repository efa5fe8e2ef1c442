package app.core;

/** Stand-in for Compose layout defaults: no alignment lines. */
public final class LayoutDefaults {
    public static final java.util.Map EMPTY_ALIGNMENT_LINES = java.util.Collections.emptyMap();

    private LayoutDefaults() {
    }
}
