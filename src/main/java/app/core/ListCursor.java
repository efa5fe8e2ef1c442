/*
 * Walks a list of FeedbackResult by passing every read and move to the wrapped list iterator,
 * while remove, set and add throw UnsupportedOperationException, so the list cannot be changed
 * through this cursor.
 */
package app.core;

import java.util.ListIterator;

/** A read-only walk over a segment list. */
public final class ListCursor implements ListIterator<FeedbackResult> {
    /**
     * The cursor has no position of its own; moving this iterator elsewhere moves the cursor too.
     */
    private final ListIterator<FeedbackResult> iterator;

    public ListCursor(ListIterator<FeedbackResult> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public FeedbackResult next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public FeedbackResult previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        // Throws before touching the wrapped iterator, so the list is left as it was.
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(FeedbackResult value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(FeedbackResult value) {
        throw new UnsupportedOperationException();
    }
}
