package app.core;

/** Stand-in: another invented name of the no-argument callback (see ClickAction). */
public interface Callback extends ClickAction {
}
