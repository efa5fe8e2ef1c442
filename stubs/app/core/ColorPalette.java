package app.core;

/** Stand-in: a minified or invented name of VectorIcon (see VectorIcon). */
public interface ColorPalette {
}
