package app.core;

/** Stand-in for Compose's Spacer: an empty node. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ScreenNode.emit(composer, "layout", "modifier", modifier);
    }
}
