package app.core;

/** Stand-in: the cache of the Outlined.Storage icon, built on first use. */
public final class LazyFactory {
    public static ImageVector storageIcon;

    private LazyFactory() {
    }
}
