/*
 * Handles lifecycle events for a MainActivity, and the int passed to the constructor picks one of
 * two behaviours. With type 0, it cancels pending input events on the window's decor view when the
 * owner stops. With any other value, it forwards the event unchanged to Host.onLifecycleEvent
 * together with the activity and the owner.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.torvinia.fensheng.MainActivity;

public final class ActivityLifecycleObserver implements LifecycleObserver {
    public final int type;
    public final MainActivity activity;

    public ActivityLifecycleObserver(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (type) {
            case 0: {
                Activity activity = this.activity;
                // Only ON_STOP does anything in this branch. peekDecorView returns null if the
                // decor view was never created, so a stop that comes before the window is set up
                // does nothing.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default:
                Host.onLifecycleEvent(this.activity, lifecycleOwner, event);
                return;
        }
    }
}
