package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Stand-in: kotlin's asSequence over an Iterable under an invented name (kind 0 is the only form called). */
public final class ListIterable implements Sequence<Object> {
    public final int kind;
    public final Iterable<Object> source;

    public ListIterable(int kind, Iterable<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
