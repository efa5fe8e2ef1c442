package app.core;

/** Stand-in for the cache of the Outlined.PlayArrow icon, built on first use. */
public final class PlayArrowCache {
    public static VectorIcon icon;

    private PlayArrowCache() {
    }
}
