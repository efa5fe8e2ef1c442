package app.core;

/** Stand-in for Compose's FlingCalculator: how far and how long a fling at a velocity goes. */
public interface FlingEstimator {
    Vp estimate(float velocity);
}
