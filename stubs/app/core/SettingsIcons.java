package app.core;

/** Stand-in: the cache of the Rounded.Settings icon, built on first use. */
public final class SettingsIcons {
    public static VectorIcon roundedSettings;

    private SettingsIcons() {
    }
}
