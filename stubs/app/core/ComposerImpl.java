package app.core;

/** Stand-in: another invented name of the Composer (see Composer). */
public class ComposerImpl extends ComposeContext {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
