package app.core;

/**
 * Immutable pair of selection handles plus a crossed flag. Equality and hashing use all three
 * fields, so two selections differing only in handlesCrossed are not equal.
 */
public final class Selection {
    public final SelectionHandle start;
    public final SelectionHandle end;
    public final boolean handlesCrossed;

    public Selection(SelectionHandle start, SelectionHandle end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of the mask keeps the current start and bit 2 keeps the current end. handlesCrossed is
     * always taken from the argument whatever the mask says. The getClass call throws if selection is null.
     */
    public static Selection copy$default(Selection selection, SelectionHandle start, SelectionHandle end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Intrinsics.objectsEqual(this.start, selection.start) && Intrinsics.objectsEqual(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    public final int hashCode() {
        // Hash is (start * 31 + end) * 31 + crossed. For example, start 1, end 2 and crossed false
        // give (31 + 2) * 31 + 1237.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
