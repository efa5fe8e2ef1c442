package app.core;

/** Stand-in: the minified name of Compose's MeasurePolicy (see MeasurePolicy). */
public interface Ld {
}
