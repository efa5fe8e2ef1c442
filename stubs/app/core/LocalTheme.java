package app.core;

/** Stand-in: another invented name of material3's Typography (see TypographySet), and its one instance. */
public final class LocalTheme extends TypeScale {
    public static final LocalTheme DEFAULT = new LocalTheme();
}
