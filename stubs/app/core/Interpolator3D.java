package app.core;

/** Stand-in for Compose's FloatAnimationSpec as the timed interpolator implements it (times in microseconds). */
public interface Interpolator3D {
    float getVelocity(long timeUs, float start, float end, float startVelocity);

    float getValueAtTime(long timeUs, float start, float end, float startVelocity);

    long getDuration(float start, float end, float startVelocity);
}
