package app.core;

/** Stand-in: what a read observation does when the state it read changes. */
public final class SnapshotKeys {
    public static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> READ_OBSERVER = scope -> {
        ((ObserverCallback) scope).owner.onObservedReadsChanged();
        return kotlin.Unit.INSTANCE;
    };

    private SnapshotKeys() {
    }
}
