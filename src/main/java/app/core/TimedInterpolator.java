/*
 * Interpolates from start to end after a delay and over a duration, both given in whole seconds
 * and stored in microseconds, with progress shaped by an Easing.
 */
package app.core;

public final class TimedInterpolator implements Interpolator3D {

    public final int durationSec;
    public final int delaySec;
    public final long durationUs;
    public final long delayUs;
    public final Easing easing;

    public TimedInterpolator(int durationSec, int delaySec, Easing easing) {
        this.durationSec = durationSec;
        this.delaySec = delaySec;
        this.easing = easing;
        this.durationUs = durationSec * 1_000_000L;
        this.delayUs = delaySec * 1_000_000L;
    }

    @Override
    public final float getValueAtTime(long timeUs, float start, float end, float startVelocity) {
        // Time is shifted by the delay and clamped to the range 0 to durationUs: with a duration
        // of 2 s and a delay of 1 s, a time of 2,000,000 µs gives a play time of 1,000,000 and a
        // fraction of 0.5.
        long playTimeUs = ResultKt.coerceIn(timeUs - delayUs, 0L, durationUs);
        // A zero duration jumps straight to fraction 1 instead of dividing by zero.
        float fraction = this.durationSec == 0 ? 1f : (float) playTimeUs / durationUs;
        if (fraction < 0f) fraction = 0f;
        if (fraction > 1f) fraction = 1f;
        float eased_fraction = easing.transform(fraction);
        JsPair unused = PairDefaults.instance;
        return end * eased_fraction + start * (1 - eased_fraction);
    }

    @Override
    public final float getVelocity(long timeUs, float start, float end, float startVelocity) {
        long playTimeUs = ResultKt.coerceIn(timeUs - delayUs, 0L, durationUs);
        if (playTimeUs < 0L) return 0f;
        // At or before the end of the delay the play time is 0, and the caller's start velocity is
        // returned unchanged.
        if (playTimeUs == 0L) return startVelocity;
        // getValueAtTime takes the delay off itself, so both samples are taken at the given time.
        float v0 = getValueAtTime(timeUs - 1_000L, start, end, startVelocity);
        float v1 = getValueAtTime(timeUs, start, end, startVelocity);
        // The change over the last 1,000 µs is multiplied by 1,000 to give the change per second.
        return (v1 - v0) * 1_000f;
    }

    @Override
    public final long getDuration(float start, float end, float startVelocity) {
        return (delaySec + durationSec) * 1_000_000L;
    }
}
