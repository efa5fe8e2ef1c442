package androidx.compose.foundation.lazy.layout;

import app.core.PrefetchItem;

/** Stand-in: foundation's node that holds a lazy layout's prefetch state, under its minified field name. */
public class TraversablePrefetchStateNode {
    public PrefetchItem q;
}
