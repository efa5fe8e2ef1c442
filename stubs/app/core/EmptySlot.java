package app.core;

/** Stand-in for Compose's Composer.Empty, the value of a slot nothing was remembered in. */
public class EmptySlot implements EmptyComposerSlot, SnapshotStateKt, SharedValue, ConstantValue, EmptyMarker, StateMarker {
    public static final EmptySlot EMPTY = new EmptySlot();

    EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
