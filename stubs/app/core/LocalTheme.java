package app.core;

/** Stand-in for material3's Typography with plain values. */
public final class LocalTheme {
    public static final LocalTheme DEFAULT = new LocalTheme();

    public final BaseTextStyle label = new BaseTextStyle(12, 500);
}
