package app.core;

/** Stand-in for the cache of the Outlined.DeleteSweep icon, built on first use. */
public final class IconCache {
    public static ImageVector deleteSweep;

    private IconCache() {
    }
}
