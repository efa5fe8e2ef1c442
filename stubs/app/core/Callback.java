package app.core;

/** Stand-in: another invented name of the no-argument callback (see ClickAction), which may also take a value. */
public interface Callback extends ClickAction {
    default void accept(Object value) {
    }
}
