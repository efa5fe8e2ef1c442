package app.core;

/** Stand-in: the minified FlingResult: distance (a) and velocity (b) coefficients at a time. */
public final class A3 {
    public final float a;
    public final float b;

    public A3(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
