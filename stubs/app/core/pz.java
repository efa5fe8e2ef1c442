package app.core;

/** Stand-in: the minified LayoutCoordinates; j() is the parent's. */
public class pz {
    private final pz parent;

    public pz(pz parent) {
        this.parent = parent;
    }

    public pz j() {
        return parent;
    }
}
