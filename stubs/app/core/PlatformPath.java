package app.core;

import android.graphics.Path;

/** Stand-in for Compose's AndroidPath: a Compose path over an android.graphics.Path. */
public final class PlatformPath implements ShapePath {
    public final Path internalPath = new Path();

    /** Sets this path to the two paths combined; 1 is intersection. */
    public boolean op(ShapePath first, ShapePath second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 2 ? Path.Op.UNION : operation == 3 ? Path.Op.XOR : Path.Op.REVERSE_DIFFERENCE;
        return internalPath.op(((PlatformPath) first).internalPath, ((PlatformPath) second).internalPath, op);
    }

    public void reset() {
        internalPath.reset();
    }
}
