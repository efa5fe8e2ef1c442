package app.core;

/** Stand-in for materializeModifier under another invented name (see ComposeHelpers). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
