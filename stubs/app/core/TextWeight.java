package app.core;

/** Stand-in for Compose's FontWeight: its weight number. */
public final class TextWeight implements FontWeight {
    public static final TextWeight MEDIUM = new TextWeight(500);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
