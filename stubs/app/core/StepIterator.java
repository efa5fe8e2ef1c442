package app.core;

import java.util.Iterator;

/** Stand-in for kotlin's IntProgressionIterator: walks first until last, step 1. */
public final class StepIterator implements Iterator<Integer>, IndexIterator {
    private final int last;
    private int next;
    public boolean hasNext;

    public StepIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextIndex();
    }

    /**
     * Past the end this returns last again; kotlin's IntProgressionIterator throws
     * NoSuchElementException.
     */
    @Override
    public int nextIndex() {
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
