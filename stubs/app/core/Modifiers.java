package app.core;

/** Stand-in for materializeModifier under an invented name (see ComposeHelpers). */
public final class Modifiers {
    public static final ModifierCompanion base = ModifierCompanion.companion;

    private Modifiers() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
