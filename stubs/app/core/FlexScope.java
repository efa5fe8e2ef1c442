package app.core;

/** Stand-in for Compose's RowScope instance. */
public final class FlexScope {
    public static final FlexScope INSTANCE = new FlexScope();

    private FlexScope() {
    }

    public static UiModifier fillWeight(float weight) {
        return WeightModifier.weight(weight);
    }

    /** RowScope.weight(weight, fill). */
    public UiModifier weight(float weight, boolean fill) {
        // Ignores fill, which Compose's weight honours.
        return WeightModifier.weight(weight);
    }
}
