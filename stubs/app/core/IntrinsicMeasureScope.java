package app.core;

/** Stand-in for Compose's IntrinsicMeasureScope. */
public interface IntrinsicMeasureScope {
    int roundToPx(float dp);
}
