/*
 * Scrolls a list view on its own while a touch stays near one of its edges. onTouch turns each
 * down or move event into signed horizontal and vertical speeds with computeEdgeVelocity and
 * computeRelativeEdge, and stores them in the shared ScrollRamp. Once canScroll confirms the list
 * can move that way, it marks the scroller active and posts or runs a ScrollbarHideTask built with
 * this instance. Up and cancel events call advance. Nothing happens until enabled is set true, and
 * onTouch never consumes an event.
 */
package app.core;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.lang.reflect.Field;

public final class AutoScroller implements View.OnTouchListener {
    /**
     * Holds the ramp timing and the latest velocities, and is reached by the ScrollbarHideTask
     * through the scroller passed to it.
     */
    public final ScrollRamp scrollState;
    /**
     * In each per-axis array, index 0 is the horizontal axis and index 1 the vertical axis,
     * matching the index passed to computeEdgeVelocity.
     */
    public final float[] edgeRatio;
    public final float[] maxEdge;
    public final float[] acceleration;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final ListView listView;
    public final ScrollableListView scrollable;
    /**
     * Set when a scroll starts; while it is set, further move events only update the velocities
     * and do not start again.
     */
    public boolean active;
    public boolean enabled;
    public ScrollbarHideTask animationRunnable;
    public final AccelerateInterpolator interpolator;
    public final int edgeType;
    public boolean scrolling;
    public boolean pressed;
    public final int delayMillis;
    public boolean pendingRunnable;
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public AutoScroller(ScrollableListView view) {
        scrollState = new ScrollRamp();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.stopTime = -1L;
        scrollState.deltaTime = 0L;
        interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0,0};
        this.maxEdge = new float[]{Float.MAX_VALUE ,Float.MAX_VALUE};
        this.acceleration = new float[]{0,0};
        this.minVelocity = new float[]{0,0};
        this.maxVelocity = new float[]{Float.MAX_VALUE ,Float.MAX_VALUE};
        listView = view;
        // Scales 1575 by display density, rounds to whole pixels and divides by 1000. At density
        // 2.0 that is 3150 and then 3.15; the minimum below works the same way, so 315 becomes 630
        // and then 0.63.
        float maxVel = (int) ((1575) * Resources.getSystem().getDisplayMetrics().density + 0.5f) / 1000.0f;
        maxVelocity[0] = maxVel;
        maxVelocity[1] = maxVel;
        float minVel = (int) ((315) * Resources.getSystem().getDisplayMetrics().density + 0.5f) / 1000.0f;
        minVelocity[0] = minVel;
        minVelocity[1] = minVel;
        edgeType = EDGE_TYPE_INSIDE_EXTEND;
        maxEdge[0] = Float.MAX_VALUE;
        maxEdge[1] = Float.MAX_VALUE;
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        acceleration[0] = 0.001f;
        acceleration[1] = 0.001f;
        delayMillis = TAP_TIMEOUT;
        scrollState.rampUpDuration = 500;
        scrollState.rampDownDuration = 500;
        scrollable = view;
    }

    private final static int EDGE_TYPE_INSIDE = 0;
    private final static int EDGE_TYPE_INSIDE_EXTEND = 1;
    private final static int EDGE_TYPE_OUTSIDE = 2;

    /**
     * Clamp val to between min and max (if val is between min and max then val is
     * returned).
     *
     * @param val Value to clamp.
     * @param min Minimum bound.
     * @param max Maximum bound.
     * @return The clamped value.
     */
    public static float clamp(final float val, final float min, final float max) {
        if (val > max) return max;
        if (val < min) return min;else return val;
    }

    /** Ends the current scroll: clears the active flag or starts the ramp-down. */
    public void advance() {
        if (scrolling) {
            active = false;
        } else {
            final ScrollRamp state = scrollState;
            final long time = (long) AnimationUtils.currentAnimationTimeMillis();
            // Time since the ramp started, clamped to the ramp-down duration: with startTime 1000,
            // now 1300 and a duration of 500 it is 300, and a negative difference becomes 0.
            final int elapsed = (int) (time - state.startTime);
            final int duration = state.rampDownDuration;
            final int clamped = elapsed > duration ? duration : elapsed < 0? 0 : elapsed;
            state.effectiveRampDown = clamped;
            state.stopValue = state.valueAt(time);
            state.stopTime = time;
        }
    }

    /**
     * @return {@code true} if it's possible to scroll.
     */
    public boolean canScroll() {
        final ScrollRamp s = scrollState;
        // Only the vertical velocity decides. A zero velocity gives 0/0, which is NaN and casts to
        // int 0, so the method returns false.
        final int sign = (int) (s.velocityY / Math.abs(s.velocityY));
        final float offsetVel = Math.abs(s.velocityX);
        if (sign != 0) {
            final int dataSize = scrollable.getCount();
            if (dataSize != 0) {
                final int childCount = scrollable.getChildCount();
                final int firstPos = scrollable.getFirstVisiblePosition();
                if (sign > 0) {
                    // Scrolling down is possible while items remain past the last visible child,
                    // or while that child's bottom reaches below the list's height.
                    return (firstPos + childCount < dataSize
                            || scrollable.getChildAt(childCount - 1).getBottom() > scrollable.getHeight());
                } else if (sign < 0) {
                    return (firstPos > 0 || scrollable.getChildAt(0).getTop() < 0);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (!enabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                advance();
                break;
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears pendingRunnable so that its first start waits for the tap
                // timeout. It then falls through to compute the velocities at the down position.
                pressed = true;
                pendingRunnable = false;
                // falls through
            case MotionEvent.ACTION_MOVE:
                // The touched view's size sets the edge zones, while the list's width or height
                // scales the speed.
                final float vX = computeEdgeVelocity(event.getX(), view.getWidth(), listView.getWidth(), 0);
                final float vY = computeEdgeVelocity(event.getY(), view.getHeight(), listView.getHeight(), 1);
                final ScrollRamp s = scrollState;
                s.velocityX = vX;
                s.velocityY = vY;
                if (!active && canScroll()) {
                    if (animationRunnable == null) {
                        animationRunnable = new ScrollbarHideTask(1, this);
                    }
                    active = true;
                    scrolling = true;
                    // The first start in a gesture posts the task after delayMillis, which is the
                    // tap timeout; later starts in the same gesture run it at once.
                    if (!pendingRunnable && delayMillis > 0) {
                        Field field = FieldHolder.reflectedField;
                        listView.postOnAnimationDelayed(animationRunnable, delayMillis);
                    } else {
                        animationRunnable.run();
                    }
                    pendingRunnable = true;
                }
                break;
            default:
        }
        // Always returns false, so the event still goes on to the view's own touch handling.
        return false;
    }

    /**
     * Computes the edge velocity.
     *
     * @param point The current mouse coordinate.
     * @param edgeLength The lenght of the current edge.
     * @param velocityScale The scale for the velocity
     * @return The computed edge velocity.
     */
    public float computeEdgeVelocity(final float point, final float edgeLength, final float velocityScale,
                                      final int index) {
        // The edge zone is edgeRatio times the edge length, capped by maxEdge: with a length of
        // 1000 and a ratio of 0.2 it is 200.
        final float effectiveRatio = clamp(edgeRatio[index] * edgeLength, 0, maxEdge[index]);
        final float leadEdge = computeRelativeEdge(point, effectiveRatio);
        final float endEdge = computeRelativeEdge(edgeLength - point, effectiveRatio);
        // Closeness to the far edge minus closeness to the near edge, so a touch near the start
        // edge gives a negative value and a touch near the end edge a positive one.
        float interpValue = endEdge - leadEdge;
        // The interpolator works on the magnitude and the sign is put back; with the default
        // AccelerateInterpolator, 0.75 becomes 0.5625.
        interpValue =
                interpValue < 0
                        ? -interpolator.getInterpolation(-interpValue)
                        : interpValue > 0
                                ? interpolator.getInterpolation(interpValue)
                                : 0;
        interpValue = clamp(interpValue, -1, 1);
        // The speed is the interpolated value times acceleration times velocityScale, clamped to
        // the axis's minimum and maximum. Example: 0.5625 × 0.001 × 1000 for a list 1000 pixels
        // tall gives 0.5625, which is raised to the 0.63 minimum at density 2.0 and returned as
        // -0.63 near the start edge.
        return (interpValue == 0)
                ? 0
                : (interpValue > 0)
                        ? clamp(interpValue * (acceleration[index] * velocityScale),
                        minVelocity[index],
                        maxVelocity[index])
                        : -clamp(-interpValue * (acceleration[index] * velocityScale),
                        minVelocity[index],
                        maxVelocity[index]);
    }
    /**
     * Computes the relative edge region.
     *
     * @param point The current point.
     * @param edgeRatio The effective size of the edge.
     */
    public float computeRelativeEdge(final float point, final float edgeRatio) {
        if (edgeRatio == 0) return 0;
        switch (edgeType) {
            case AutoScroller.EDGE_TYPE_OUTSIDE:
                if (point < 0) return point / -edgeRatio;
                break;
            case AutoScroller.EDGE_TYPE_INSIDE:
            case AutoScroller.EDGE_TYPE_INSIDE_EXTEND:
                if (point < edgeRatio) {
                    if (point >= 0) {
                        // Inside the zone the weight falls linearly from 1 at the edge to 0 at the
                        // zone's inner border: in a 200 zone, point 50 gives 0.75.
                        return 1 - point / edgeRatio;
                    }
                    // Past the edge, where the point is negative, the extend type keeps full
                    // weight while a scroll is active; otherwise the result is 0.
                    if (active && edgeType == AutoScroller.EDGE_TYPE_INSIDE_EXTEND) {
                        return 1;
                    }
                }
                break;
            default:
                break;
        }
        return 0;
    }

}
