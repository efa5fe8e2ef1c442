package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/*
 * Stand-ins: androidx.core's window insets pieces under invented names (see WindowInsetsWrapper):
 * the insets of four edges, the implementation with no insets, the one over the platform's
 * WindowInsets (one class per SDK level the wrapper picks), and the root view's insets.
 */
final class EdgeInsets {
    static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static EdgeInsets of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeInsets && ((EdgeInsets) other).left == left && ((EdgeInsets) other).top == top && ((EdgeInsets) other).right == right && ((EdgeInsets) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, top, right, bottom);
    }
}

class BaseInsetsImpl {
    static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper();
    final WindowInsetsWrapper host;
    WindowInsetsWrapper rootWindowInsets;
    final Rect rootViewBounds = new Rect();

    BaseInsetsImpl(WindowInsetsWrapper host) {
        this.host = host;
    }

    EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.NONE;
    }

    void setRootWindowInsets(WindowInsetsWrapper rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    void copyRootViewBounds(View rootView) {
        rootView.getGlobalVisibleRect(rootViewBounds);
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the system window insets; androidx.core's Impl also compares roundness,
        // consumed state, stable insets and display cutout.
        return other instanceof BaseInsetsImpl && getSystemWindowInsets().equals(((BaseInsetsImpl) other).getSystemWindowInsets());
    }

    @Override
    public int hashCode() {
        return getSystemWindowInsets().hashCode();
    }
}

class WrappedInsetsImpl extends BaseInsetsImpl {
    final WindowInsets platformInsets;

    WrappedInsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    @SuppressWarnings("deprecation")
    EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(), platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedInsetsImpl && Objects.equals(platformInsets, ((WrappedInsetsImpl) other).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}

final class LegacyInsetsImpl extends WrappedInsetsImpl {
    LegacyInsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}

/**
 * Adds nothing to the wrapped class; androidx.core's Impl28 also reads and consumes the display
 * cutout.
 */
final class Api28InsetsImpl extends WrappedInsetsImpl {
    Api28InsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}

/**
 * androidx.core's Impl29 adds system gesture, mandatory gesture and tappable element insets, which
 * this stub lacks.
 */
final class Api29InsetsImpl extends WrappedInsetsImpl {
    Api29InsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}

/**
 * androidx.core's Impl30 answers getInsets and isVisible by type through the platform; this stub
 * adds no such lookup.
 */
final class Api30InsetsImpl extends WrappedInsetsImpl {
    static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    Api30InsetsImpl(WindowInsetsWrapper host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}

final class RootInsetsHelper {
    private RootInsetsHelper() {
    }

    /** The insets of the view's window, or null when it has none. */
    static WindowInsetsWrapper getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        WindowInsetsWrapper root = new WindowInsetsWrapper(insets);
        root.impl.setRootWindowInsets(root);
        root.impl.copyRootViewBounds(view.getRootView());
        return root;
    }
}
