package app.core;

/**
 * Contract for a float that depends on a long time value and a density conversion.
 */
public interface FloatAtTime {
    float valueAt(long time, DensityConversion density);
}
