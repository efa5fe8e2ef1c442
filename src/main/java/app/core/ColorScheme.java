package app.core;

/**
 * The app's colour palette, which the screens hand to their content blocks. Colours are ARGB
 * longs.
 */
public class ColorScheme {
    public final long textPrimary = 0xFF1B1B1FL;
    public final long textSecondary = 0xFF5F6368L;
    public final long accent = 0xFF2F6FEDL;
}
