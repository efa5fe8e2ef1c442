/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level: 30 and up, 29, 28, or an
 * older fallback. Equality and hash codes delegate to that implementation. toWindowInsetsCompat
 * also copies the root-window insets and root view bounds when the view is attached.
 * toWindowInsets returns the platform object only when the implementation is a WrappedInsetsImpl.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsWrapper {
    /**
     * Set once, in the static block, from the implementation class that matches the SDK level.
     */
    public static WindowInsetsWrapper CONSUMED;
    public final BaseInsetsImpl impl;
    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = Api30InsetsImpl.CONSUMED;
        } else {
            CONSUMED = BaseInsetsImpl.CONSUMED;
        }
    }

    public static EdgeInsets subtractInsets(EdgeInsets insets, int leftInset, int topInset, int rightInset, int bottomInset) {
        // Each side is reduced on its own and never goes below 0: insets 10,20,0,5 minus 4,30,0,0
        // give 6,0,0,5.
        int left = Math.max(0, insets.left - leftInset);
        int top = Math.max(0, insets.top - topInset);
        int right = Math.max(0, insets.right - rightInset);
        int bottom = Math.max(0, insets.bottom - bottomInset);
        // When no side changed, the same instance is returned; otherwise a new EdgeInsets is made.
        return (left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom)
                ? insets
                : EdgeInsets.of(left, top, right, bottom);
    }

    public final int getSystemWindowInsetBottom() {
        return impl.getSystemWindowInsets().bottom;
    }

    public final int getSystemWindowInsetTop() {
        return impl.getSystemWindowInsets().top;
    }

    public static WindowInsetsWrapper toWindowInsetsCompat(View view, WindowInsets insets) {
        // Null platform insets throw NullPointerException here, even when view is null.
        WindowInsetsWrapper windowInsetsCompat = new WindowInsetsWrapper((WindowInsets) Objects.requireNonNull(insets));
        // A null or detached view gets no root data, only the wrapped insets.
        if (view != null && view.isAttachedToWindow()) {
            Field field = FieldHolder.reflectedField;
            WindowInsetsWrapper windowInsetsCompatInitialCorrect = RootInsetsHelper.getRootWindowInsets(view);
            BaseInsetsImpl baseInsetsImpl = windowInsetsCompat.impl;
            baseInsetsImpl.setRootWindowInsets(windowInsetsCompatInitialCorrect);
            baseInsetsImpl.copyRootViewBounds(view.getRootView());
        }
        return windowInsetsCompat;
    }

    /**
     * Uses the base implementation, built without any platform insets.
     */
    public WindowInsetsWrapper() {
        this.impl = new BaseInsetsImpl(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Api30InsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new Api29InsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new Api28InsetsImpl(this, windowInsets);
        } else {
            this.impl = new LegacyInsetsImpl(this, windowInsets);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        BaseInsetsImpl windowInsetsCompat = ((WindowInsetsWrapper) obj).impl;
        return Objects.equals(this.impl, windowInsetsCompat);
    }

    @Override
    public final int hashCode() {
        BaseInsetsImpl impl = this.impl;
        return impl == null ? 0 : impl.hashCode();
    }

    public final WindowInsets toWindowInsets() {
        BaseInsetsImpl impl = this.impl;
        if (impl instanceof WrappedInsetsImpl) {
            return ((WrappedInsetsImpl) impl).platformInsets;
        }
        // Null for any implementation that is not a WrappedInsetsImpl.
        return null;
    }
}
