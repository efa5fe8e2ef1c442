package app.core;

import java.util.List;

/** Stand-in for the per-component float specs of a vectorized animation: one spec per component. */
public final class ComponentSpecs {
    private final List<Spec> specs;

    public ComponentSpecs(List<Spec> specs) {
        this.specs = specs;
    }

    public Spec get(int index) {
        return specs.get(index);
    }

    /** Compose's FloatAnimationSpec: one float's value and velocity over time. */
    public interface Spec {
        long durationNanos(float initialValue, float targetValue, float initialVelocity);

        float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        float endVelocity(float initialValue, float targetValue, float initialVelocity);
    }
}
