package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/** Stand-in for Compose's Owner: it observes the state the nodes read, through a real SnapshotStateObserver. */
public final class Owner {
    private final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
        command.invoke();
        return kotlin.Unit.INSTANCE;
    });

    public Owner() {
        observer.start();
    }

    public Owner getSnapshotObserver() {
        return this;
    }

    /** Runs the block and records the state it reads; a change runs the callback with the scope. */
    public void observe(Object scope, kotlin.jvm.functions.Function1 onChanged, ClickAction block) {
        observer.observeReads(scope, onChanged, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
