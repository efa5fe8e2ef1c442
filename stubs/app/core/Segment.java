package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Stand-in: Material's shape path operation under an invented name, which draws itself into a
 * path (a line: LineSegment). The segmented control (TabBarContent) names its choices by the same
 * name and tells them apart by identity.
 */
public abstract class Segment {
    public abstract void draw(Matrix matrix, Path path);
}
