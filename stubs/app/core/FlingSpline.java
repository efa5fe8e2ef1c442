package app.core;

/**
 * Stand-in for Compose's fling spline: the share of the distance covered and the relative speed
 * at a fraction of the fling's time, on a decelerating cubic.
 */
public final class FlingSpline {
    private FlingSpline() {
    }

    public static A3 lookup(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        float rest = 1f - t;
        return new A3(1f - rest * rest * rest, 3f * rest * rest);
    }
}
