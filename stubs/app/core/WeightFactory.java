package app.core;

/** Stand-in: another invented name of the weight modifier (see WeightModifier). */
public final class WeightFactory {
    private WeightFactory() {
    }

    public static UiModifier weighted(float weight) {
        return WeightModifier.weight(weight);
    }
}
