package app.core;

/** Stand-in for material3's ripple. */
public final class IndicationHelper {
    private IndicationHelper() {
    }

    public static PressIndication rememberIndication(float radius, Composer composer, int changed, int defaults) {
        return new PressIndication(radius);
    }
}
