package app.core;

/** Stand-in: a minified name of Compose's MeasurePolicy (see MeasurePolicy). */
public interface BE {
}
