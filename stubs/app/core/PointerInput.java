package app.core;

/** Stand-in for Compose's pointerInput modifier: keeps its key and gesture handler. */
public final class PointerInput {
    private PointerInput() {
    }

    public static UiModifier pointerInput(Modifier modifier, Object key, Object block) {
        return ((UiModifier) modifier).with("pointerInput", block);
    }
}
