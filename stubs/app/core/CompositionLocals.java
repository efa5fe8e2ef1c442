package app.core;

import androidx.compose.runtime.CompositionLocal;

/** Stand-in for Compose's composition-local map under an invented name, and the lookup of locals. */
public interface CompositionLocals {
    /** The real composition local that a local value of the bodies stands for. */
    static CompositionLocal of(Object local) {
        if (local instanceof LocalKey) {
            return of(((LocalKey) local).local);
        }
        if (local instanceof BaseRequestHandler) {
            synchronized (Registry.LOCALS) {
                return Registry.LOCALS.computeIfAbsent((BaseRequestHandler) local, handler -> androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> handler.getWrapper().getValue()));
            }
        }
        return (CompositionLocal) local;
    }

    /** One real composition local per local of the bodies. */
    final class Registry {
        static final java.util.Map<BaseRequestHandler, androidx.compose.runtime.ProvidableCompositionLocal> LOCALS = new java.util.IdentityHashMap<>();

        private Registry() {
        }
    }
}
