package app.core;

/** Stand-in for Compose's AnimationVector: a fixed number of float components. */
public abstract class AnimVector {
    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** A new vector of the same size, all zero. */
    public abstract AnimVector newVector();
}
