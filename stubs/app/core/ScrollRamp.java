package app.core;

import android.view.animation.AnimationUtils;

/**
 * Stand-in: androidx's auto-scroll ramp (AutoScrollHelper's clamped scroller) under an invented
 * name: the speed ramps up from the start, down after the stop, and gives the scroll step's delta.
 */
public final class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float velocityX;
    public float velocityY;
    public int deltaY;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1L;
        deltaTime = startTime;
        stopValue = 0.5f;
        deltaY = 0;
    }

    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * AutoScroller.clamp((time - startTime) / (float) rampUpDuration, 0f, 1f);
        }
        return (1 - stopValue) + stopValue * AutoScroller.clamp((time - stopTime) / (float) effectiveRampDown, 0f, 1f);
    }

    /**
     * Unlike androidx's clamped scroller, this does not throw when start() has not run, and it
     * computes only the vertical delta, not the horizontal one.
     */
    public void computeScrollDelta() {
        long time = AnimationUtils.currentAnimationTimeMillis();
        float value = valueAt(time);
        float scale = -4 * value * value + 4 * value;
        long elapsed = time - deltaTime;
        deltaTime = time;
        deltaY = (int) (elapsed * scale * velocityY);
    }
}
