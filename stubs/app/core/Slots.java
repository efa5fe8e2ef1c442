package app.core;

/** Stand-in: Composer.Empty under another invented holder (see EmptySlot). */
public final class Slots {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;

    private Slots() {
    }
}
