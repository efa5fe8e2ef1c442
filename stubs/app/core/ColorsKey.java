package app.core;

/** Stand-in: the theme's colour local under another invented holder (see ColorLocal). */
public final class ColorsKey {
    public static final LocalKey localColors = new LocalKey(ColorLocal.key);

    private ColorsKey() {
    }
}
