package app.core;

/** Stand-in for Compose's ObserverModifierNode: told when the state it read changed. */
public interface ObserverOwner {
    void onObservedReadsChanged();
}
