package app.core;

import androidx.compose.runtime.CompositionLocal;

/** Stand-in for Compose's composition-local map under an invented name, and the lookup of locals. */
public interface CompositionLocals {
    /** The real composition local that a local value of the bodies stands for. */
    static CompositionLocal of(Object local) {
        return (CompositionLocal) local;
    }
}
