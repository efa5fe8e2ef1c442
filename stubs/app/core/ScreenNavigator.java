package app.core;

/** Stand-in for navigation-compose's ComposeNavigator, which shows composable destinations. */
public final class ScreenNavigator {
}
