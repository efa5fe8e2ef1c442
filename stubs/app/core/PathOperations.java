package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

/*
 * Stand-ins: Material's shape path pieces under invented names (see PathBuilder2): a line, an
 * arc's bounds and angles, and the shadow operations of each.
 */

/** A line to (x, y), drawn in the path's own coordinates. */
final class LineSegment extends Segment {
    public float x;
    public float y;
    private final Matrix inverse = new Matrix();

    @Override
    public void draw(Matrix matrix, Path path) {
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(matrix);
    }
}

final class ArcData {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweep;

    ArcData(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

final class ArcOp {
    public final ArcData arc;

    ArcOp(ArcData arc) {
        this.arc = arc;
    }
}

final class LineOp {
    public final LineSegment line;
    public final float startX;
    public final float startY;

    LineOp(LineSegment line, float startX, float startY) {
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's angle in degrees. */
    float getHeading() {
        return (float) Math.toDegrees(Math.atan((line.y - startY) / (line.x - startX)));
    }
}
