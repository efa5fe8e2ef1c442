package app.core;

/** Stand-in: the minified IntSize, width and height packed in one long. */
public final class jx {
    public final long a;

    public jx(long a) {
        this.a = a;
    }
}
