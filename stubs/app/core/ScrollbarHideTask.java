package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Stand-in: androidx's auto-scroll step (AutoScrollHelper's animation runnable) under an invented
 * name, kind 1 the one AutoScroller posts: while the scroller is active it scrolls the list by the
 * ramp's delta and posts itself on the next frame.
 */
public final class ScrollbarHideTask implements Runnable {
    public final int kind;
    public final AutoScroller scroller;

    public ScrollbarHideTask(int kind, AutoScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        AutoScroller s = scroller;
        if (!s.active) {
            return;
        }
        if (s.scrolling) {
            s.scrolling = false;
            s.scrollState.start();
        }
        if (s.scrollState.isFinished() || !s.canScroll()) {
            s.active = false;
            return;
        }
        if (s.pressed) {
            // The list stops handling the held touch once it scrolls by itself.
            s.pressed = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            s.listView.onTouchEvent(cancel);
            cancel.recycle();
        }
        s.scrollState.computeScrollDelta();
        s.listView.scrollListBy(s.scrollState.deltaY);
        s.listView.postOnAnimation(this);
    }
}
