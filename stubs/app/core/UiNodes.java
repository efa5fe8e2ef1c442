package app.core;

/** Stand-in: ComposeUiNode's companion under another invented name (see ComposeBaseColors). */
public final class UiNodes {
    public static final ComposeBaseColors INSTANCE = ComposeBaseColors.instance;

    private UiNodes() {
    }
}
