package app.core;

import android.view.ViewGroup;

/** Stand-in for AndroidX's ViewGroupCompat.suppressLayout on API 29 and up. */
public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
