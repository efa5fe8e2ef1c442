package app.core;

/** Stand-in for Compose's ObserverNodeOwnerScope: the node a read observation reports to. */
public final class ObserverCallback {
    public final ObserverOwner owner;

    public ObserverCallback(ObserverOwner owner) {
        this.owner = owner;
    }
}
