package app.core;

/** A pair of values; as a segment of a segmented control, the segment and its label; as a brand theme, its background and foreground. */
public final class FeedbackResult {
    public final Object first;
    public final Object second;
    public final Object segment;
    public final Object label;
    public final Object background;
    public final Object foreground;

    public FeedbackResult(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.segment = first;
        this.label = second;
        this.background = first;
        this.foreground = second;
    }
}
