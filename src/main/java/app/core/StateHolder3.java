/*
 * Wraps one StateContainer that is created with the holder; getState returns it.
 */
package app.core;

public final class StateHolder3 {
    public final StateContainer state = new StateContainer();

    public final StateContainer getState() {
        return this.state;
    }
}
