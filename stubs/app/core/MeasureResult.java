package app.core;

/** Stand-in for Compose's MeasureResult. */
public interface MeasureResult {
    int getWidth();

    int getHeight();
}
