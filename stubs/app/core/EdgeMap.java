package app.core;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the graph's edge map (a SimpleArrayMap): each node's list of the nodes it depends on. */
public final class EdgeMap extends HashMap<Object, ArrayList> {
    public EdgeMap(int capacity) {
        super(Math.max(capacity, 4));
    }
}
