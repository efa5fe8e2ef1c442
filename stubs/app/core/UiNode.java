package app.core;

/** Stand-in: ComposeUiNode's companion under another invented name (see ComposeBaseColors). */
public final class UiNode {
    public static final ComposeBaseColors companion = ComposeBaseColors.instance;

    private UiNode() {
    }
}
