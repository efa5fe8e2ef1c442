package app.core;

/** Stand-in: Composer.Empty under another invented holder (see EmptySlot). */
public final class ComposerCompanion {
    public static final EmptySlot empty = EmptySlot.EMPTY;

    private ComposerCompanion() {
    }
}
