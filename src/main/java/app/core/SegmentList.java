package app.core;

import java.util.AbstractList;
import java.util.List;

/** The segments of a segmented control with their labels, in order. */
public final class SegmentList extends AbstractList<FeedbackResult> {
    private final List<FeedbackResult> segments;

    public SegmentList(List<FeedbackResult> segments) {
        this.segments = segments;
    }

    public int count() {
        return segments.size();
    }

    @Override
    public FeedbackResult get(int index) {
        return segments.get(index);
    }

    @Override
    public int size() {
        return segments.size();
    }

    @Override
    public ListCursor listIterator(int index) {
        return new ListCursor(segments.listIterator(index));
    }
}
