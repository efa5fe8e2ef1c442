package app.core;

/** Stand-in: the weight modifier under another invented holder (see WeightModifier). */
public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier weight(float weight) {
        return WeightModifier.weight(weight);
    }
}
