package app.core;

/** Stand-in for material3's Typography with plain values. */
public final class LocalTheme {
    public static final LocalTheme DEFAULT = new LocalTheme();

    public final BaseTextStyle label = new BaseTextStyle(12, 500);
    public final TextStyle bodyStyle = new TextStyle(14, 400);
    public final TextStyle captionStyle = new TextStyle(12, 400);
    public final TextStyle labelStyle = new TextStyle(12, 500);
    public final TextStyle headlineStyle = new TextStyle(22, 600);
}
