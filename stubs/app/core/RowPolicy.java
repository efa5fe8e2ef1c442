package app.core;

/** Stand-in: an invented name of Compose's row MeasurePolicy; the row policy is a WeightedMeasure. */
public interface RowPolicy {
}
