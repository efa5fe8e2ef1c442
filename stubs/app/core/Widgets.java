package app.core;

/** Stand-in under an invented name for the Spacer and an icon cache. */
public final class Widgets {
    /** Cache of the Security icon, built on first use. */
    public static VectorIcon securityIcon;

    private Widgets() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
