package app.core;

/** Stand-in: another invented name of a composable lambda (see CardStyle). */
public interface ComposableContent {
}
