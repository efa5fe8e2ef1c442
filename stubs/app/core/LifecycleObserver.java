package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Stand-in: androidx.lifecycle's LifecycleEventObserver under an invented name; the real
 * registry's events reach the implementation under the invented types.
 */
public interface LifecycleObserver extends LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged((LifecycleOwner) source, LifecycleEvent.valueOf(event.name()));
    }
}
