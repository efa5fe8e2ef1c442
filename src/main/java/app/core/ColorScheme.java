package app.core;

/**
 * The app's colour palette, which the screens hand to their content blocks and read from the
 * theme's colour local. The bodies know it under several names (ProfileHandler, ThemeColors,
 * AppColors, Palette, SheetPalette, AppPalette), each a subclass, so the one palette instance,
 * an AppPalette, serves them all. Colours are ARGB longs; this is the light palette.
 */
public class ColorScheme {
    public final long primary = 0xFF2F6FEDL;
    public final long accent = primary;
    public final long accentColor = primary;
    public final long primaryColor = primary;
    public final long primaryBorder = primary;
    public final long buttonPrimary = primary;
    public final long secondary = 0xFF5B6B8CL;
    public final long background = 0xFFF6F7FBL;
    public final long surface = 0xFFFFFFFFL;
    public final long surfaceColor = surface;
    public final long cardBackground = surface;
    public final long surfaceVariant = 0xFFEEF0F5L;
    public final long surfaceContainer = surfaceVariant;
    public final long mutedSurface = surfaceVariant;
    public final long muted = surfaceVariant;
    public final long buttonSecondary = surfaceVariant;
    public final long highlight = 0xFFE3ECFFL;
    public final long textPrimary = 0xFF1B1B1FL;
    public final long onSurface = textPrimary;
    public final long titleColor = textPrimary;
    public final long bodyColor = textPrimary;
    public final long contentColor = textPrimary;
    public final long textSecondary = 0xFF5F6368L;
    public final long secondaryText = textSecondary;
    public final long secondaryTextColor = textSecondary;
    public final long onSurfaceVariant = textSecondary;
    public final long mutedText = textSecondary;
    public final long subtleText = textSecondary;
    public final long subtitleColor = textSecondary;
    public final long messageColor = textSecondary;
    public final long statusText = textSecondary;
    public final long iconColor = textSecondary;
    public final long divider = 0xFFDADCE0L;
    public final long dividerColor = divider;
    public final long outline = divider;
    public final long border = divider;
    public final long disabledBorder = divider;
    public final long successColor = 0xFF1E8E3EL;
    public final long warningColor = 0xFFE37400L;
    public final long alertColor = warningColor;
    public final long error = 0xFFD93025L;
    public final long destructive = error;
    public final long destructiveBorder = error;
}
