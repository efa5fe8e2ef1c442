package app.core;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

/** Stand-in: the iterator of kotlin's filtering sequence under an invented name; hands on to kotlin's filter. */
public final class FilteredIterator implements Iterator<Object> {
    private final Iterator<Object> filtered;

    public FilteredIterator(FilteredIterable sequence) {
        this.filtered = (sequence.sendWhen ? SequencesKt.filter(sequence.source, sequence.predicate) : SequencesKt.filterNot(sequence.source, sequence.predicate)).iterator();
    }

    @Override
    public boolean hasNext() {
        return filtered.hasNext();
    }

    @Override
    public Object next() {
        return filtered.next();
    }
}
