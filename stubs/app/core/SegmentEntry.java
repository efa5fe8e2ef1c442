package app.core;

/** Stand-in for a segment of a path measure: the piece a point falls in. */
public final class SegmentEntry {
    public final float start;
    public final float end;

    public SegmentEntry(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
