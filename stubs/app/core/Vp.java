package app.core;

/** Stand-in: the minified FlingInfo: initial velocity (a), distance (b) and duration in ms (c). */
public final class Vp {
    public final float a;
    public final float b;
    public final long c;

    public Vp(float a, float b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
