package app.core;

/** Stand-in: the minified name of the Composer, and the class of its one instance (see Composer). */
public final class Mf extends ComposerImpl {
    Mf(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
