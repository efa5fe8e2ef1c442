package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's MeasureScope; the headless renderer measures nothing. */
public interface MeasureScope extends IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, java.util.Map alignmentLines, PlacementBlock placement);
}
