package app.core;

/** Stand-in: the minified composable lambda, invoked as g(composer, changed) (see CardStyle). */
public class Le extends CardStyle {
    public Le(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public final Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
