package app.core;

/** Stand-in for foundation's BoxWithConstraintsScope: the constraints the box got and the density. */
public final class BoxWithConstraintsScope {
    public final long constraints;
    public final Density density;

    public BoxWithConstraintsScope(long constraints, Density density) {
        this.constraints = constraints;
        this.density = density;
    }
}
