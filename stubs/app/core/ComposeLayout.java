package app.core;

import androidx.compose.runtime.CompositionLocalMap;

/** Stand-in: the composition locals in scope at a node, as a node setter stores them. */
public final class ComposeLayout implements CompositionLocals, LocalsMap, LocalMap, LocalValues {
    public final CompositionLocalMap map;

    public ComposeLayout(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeLayout && ((ComposeLayout) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
