/*
 * Holds a wrapper state built from a skip action and decides, for each provided value, whether an
 * earlier state entry can be kept or a new one must be built. Subclasses supply buildRequest, and
 * the final resolveEntry reads the override, direct and source fields of the value.
 */
package app.core;

public abstract class BaseRequestHandler {
    public final StateHolder2 wrapper;

    public BaseRequestHandler(ClickAction skipAction) {
        this.wrapper = new StateHolder2(skipAction);
    }

    public abstract ProvidedValue buildRequest(Object data);

    public State getWrapper() {
        return this.wrapper;
    }

    // Reuses the previous entry when it still fits the provided value, otherwise builds a new one.
    public final State resolveEntry(ProvidedValue info, State entry) {
        // A StateEntry is kept only for an override; its mutable state is updated in place, so
        // anyone holding that state sees the new value.
        if (entry instanceof StateEntry) {
            if (info.isOverride) {
                ((StateEntry) entry).state.setValue(info.getValue());
                return entry;
            }
        } else if (entry instanceof ValueEntry) {
            // A ValueEntry is kept only for a non-override value that is direct or non-null and
            // equal to the stored value, e.g. stored 5 and provided 5 returns the same entry.
            if ((info.isDirect || info.value != null) && !info.isOverride && CloneScreenKt.objectsEqual(info.getValue(), ((ValueEntry) entry).value)) {
                return entry;
            }
        } else if (entry instanceof ComputedValueHolder) {
            // a computed entry is never reused
        }
        // A null entry, a computed entry or any mismatch reaches this point; an override gets a
        // fresh mutable state, using the default policy when no source is given.
        if (info.isOverride) {
            BiPredicate source = info.source;
            if (source == null) {
                source = EmptyComposerSlot.defaultPolicy;
            }
            Object obj = info.value;
            StateValue siv = CloneUtils.createMutableState(obj, source);
            return new StateEntry(siv);
        }
        Object value3 = info.getValue();
        return new ValueEntry(value3);
    }
}
