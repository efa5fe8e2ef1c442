package app.core;

/** Stand-in for Compose's Spacer under an invented name (see Spacers). */
public final class Layouts {
    private Layouts() {
    }

    public static void BoxLayout(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
