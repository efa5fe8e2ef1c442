package app.core;

/** Stand-in for ComposeUiNode's companion, which the bodies touch before they emit a node. */
public final class ComposeBaseColors {
    public static final ComposeBaseColors instance = new ComposeBaseColors();
    public static final ComposeBaseColors INSTANCE = instance;
    public static final ComposeBaseColors companion = instance;
    public static final ComposeBaseColors Companion = instance;
    public static final ComposeBaseColors COMPANION = instance;

    private ComposeBaseColors() {
    }
}
