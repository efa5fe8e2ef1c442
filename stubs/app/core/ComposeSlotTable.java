package app.core;

/** Stand-in: Composer.Empty under an invented holder (see EmptySlot). */
public final class ComposeSlotTable {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;
    public static final EmptySlot empty = EMPTY;

    private ComposeSlotTable() {
    }
}
