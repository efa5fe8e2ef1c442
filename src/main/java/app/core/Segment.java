package app.core;

/** One choice of a segmented control; choices are told apart by identity. */
public final class Segment {
    public final String name;

    public Segment(String name) {
        this.name = name;
    }
}
