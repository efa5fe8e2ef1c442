package app.core;

/** Stand-in: Compose's RememberObserver under an invented name; remembered, forgotten and abandoned reach onShow, onHide and onDismiss. */
public interface ViewCallbacks extends androidx.compose.runtime.RememberObserver {
    void onHide();

    void onShow();

    void onDismiss();

    @Override
    default void onRemembered() {
        onShow();
    }

    @Override
    default void onForgotten() {
        onHide();
    }

    @Override
    default void onAbandoned() {
        onDismiss();
    }
}
