package app.core;

/**
 * Immutable pair of selection handles plus a crossed flag. Equality and hashing use all three
 * fields, so two selections differing only in handlesCrossed are not equal.
 */
public final class Selection {
    public final SelectionHandle start;
    public final SelectionHandle end;
    public final boolean handlesCrossed;

    public Selection(SelectionHandle selectionHandle, SelectionHandle selectionHandle2, boolean z) {
        this.start = selectionHandle;
        this.end = selectionHandle2;
        this.handlesCrossed = z;
    }

    /**
     * Bit 1 of the mask keeps the current start and bit 2 keeps the current end. handlesCrossed is
     * always taken from z whatever the mask says. The getClass call throws if selection is null.
     */
    public static Selection copy$default(Selection selection, SelectionHandle selectionHandle, SelectionHandle selectionHandle2, boolean z, int i) {
        if ((i & 1) != 0) {
            selectionHandle = selection.start;
        }
        if ((i & 2) != 0) {
            selectionHandle2 = selection.end;
        }
        selection.getClass();
        return new Selection(selectionHandle, selectionHandle2, z);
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
