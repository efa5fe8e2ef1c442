package app.core;

/** Stand-in for Compose's Outline: a rectangle, a rounded rectangle or a path. */
public abstract class Outline {
}
