package app.core;

/** Stand-in for Compose's Composer.Empty, the value of a slot nothing was remembered in, and other such markers (by key). */
public class EmptySlot implements EmptyComposerSlot, SnapshotStateKt, SharedValue, ConstantValue, EmptyMarker, StateMarker {
    public static final EmptySlot EMPTY = new EmptySlot();

    EmptySlot() {
    }

    public EmptySlot(int key) {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
