package app.core;

/** Stand-in: an invented name of Compose's MeasurePolicy (see MeasurePolicy). */
public interface BoxMeasurePolicy {
}
