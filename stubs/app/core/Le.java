package app.core;

/** Stand-in: the minified composable lambda, invoked as g(composer, changed) (see CardStyle). */
public class Le extends CardStyle implements ComposableLambda, ComposableBlock, ComposableContent {
    public Le(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    Le(androidx.compose.runtime.internal.ComposableLambda lambda) {
        super(lambda);
    }

    public final Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
