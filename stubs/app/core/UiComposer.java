package app.core;

/** Stand-in: another invented name of the Composer (see Composer). */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
