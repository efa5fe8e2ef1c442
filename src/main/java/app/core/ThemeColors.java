package app.core;

/** Another name under which the screens know the app's colour palette (see ColorScheme). */
public class ThemeColors extends ProfileHandler {
}
