package app.core;

/** Stand-in for RowScope/ColumnScope's weight modifier. */
public final class WeightModifier {
    private WeightModifier() {
    }

    public static UiModifier of(float weight) {
        return weight(weight);
    }

    /**
     * Unlike Compose, which throws on a weight of zero or less, this accepts any value.
     */
    public static UiModifier weight(float weight) {
        return ModifierCompanion.companion.with("weight", weight);
    }
}
