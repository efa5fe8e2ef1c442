package app.core;

/** Stand-in for foundation-layout's weight lookups: a child without weight data weighs 0. */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    public static UiModifier weight(float weight) {
        return WeightModifier.weight(weight);
    }

    public static Object rowColumnParentData(IntrinsicMeasurable measurable) {
        return measurable.getParentData();
    }

    public static float weightOf(Object parentData) {
        return parentData instanceof Float ? (Float) parentData : 0;
    }
}
