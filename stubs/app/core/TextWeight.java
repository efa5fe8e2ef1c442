package app.core;

/** Stand-in for Compose's FontWeight: its weight number. */
public final class TextWeight implements FontWeight, Weight, TextWeights, FontWeights, Fr {
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight SEMI_BOLD = new TextWeight(600);

    public final int weight;

    /**
     * Unchecked, unlike FontWeight, which requires 1..1000.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
