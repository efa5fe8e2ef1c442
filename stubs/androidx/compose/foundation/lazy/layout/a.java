package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

/** Stand-in: foundation's lazy layout item animator under its minified names: the items still animating out, and its reset. */
public final class a {
    public final ArrayList h = new ArrayList();

    public void c() {
        h.clear();
    }
}
