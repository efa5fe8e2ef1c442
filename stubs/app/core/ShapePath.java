package app.core;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose's Path, with the shapes the hit tests add to it. */
public interface ShapePath {
    static void addRect(ShapePath path, Rect rect) {
        ((PlatformPath) path).internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    static void addRoundRect(ShapePath path, RoundedRect rect) {
        float[] radii = {
            CornerRadius.getX(rect.topLeftRadius), CornerRadius.getY(rect.topLeftRadius),
            CornerRadius.getX(rect.topRightRadius), CornerRadius.getY(rect.topRightRadius),
            CornerRadius.getX(rect.bottomRightRadius), CornerRadius.getY(rect.bottomRightRadius),
            CornerRadius.getX(rect.bottomLeftRadius), CornerRadius.getY(rect.bottomLeftRadius),
        };
        ((PlatformPath) path).internalPath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }
}
