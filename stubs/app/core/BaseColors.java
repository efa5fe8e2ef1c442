package app.core;

/** Stand-in: Compose's Color.Black under an invented holder. */
public final class BaseColors {
    public static final long black = ColorTokens.black;

    private BaseColors() {
    }
}
