package app.core;

/** Stand-in: the minified Shape. */
public interface JW {
}
