package app.core;

/** Stand-in: the composable lambda under another invented name, which the screen-content helpers take; Le is one (through CardStyle). */
public class ContentLambda {
}
