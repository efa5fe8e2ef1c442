package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: kotlin's compareBy(selector) comparator under an invented name (kind 2 is the only form called). */
public final class ComparatorAdapter implements Comparator<Object> {
    public final int kind;
    public final Function1<Object, Comparable> selector;

    public ComparatorAdapter(int kind, Function1<Object, Comparable> selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(selector.invoke(first), selector.invoke(second));
    }
}
