package app.core;

/** Stand-in: the cache of the Language icon, built on first use. */
public final class NetworkIcons {
    public static VectorIcon language;

    private NetworkIcons() {
    }
}
