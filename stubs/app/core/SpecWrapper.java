package app.core;

/** Stand-in: the fling spec a vectorized fling decay keeps. */
public final class SpecWrapper {
    public final int kind;
    public final Object target;

    public SpecWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
