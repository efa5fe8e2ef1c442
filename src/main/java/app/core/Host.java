package app.core;

import com.torvinia.fensheng.MainActivity;

/** The activity's own lifecycle handler: when the activity is destroyed it lets go of its screen and coroutines. */
public final class Host {
    private Host() {
    }

    public static void onLifecycleEvent(MainActivity activity, LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            activity.release();
        }
    }
}
