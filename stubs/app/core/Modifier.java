package app.core;

/** Stand-in: another invented name of Compose's Modifier (see UiModifier). */
public interface Modifier {
    /** A real Compose modifier element (a semantics element) kept in the chain as a plain value. */
    default UiModifier then(androidx.compose.ui.Modifier element) {
        return ((UiModifier) this).with("element", element);
    }
}
