package app.core;

/** Stand-in: another invented name of the Composer (see Composer). */
public class ComposeContext extends UiComposer {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
