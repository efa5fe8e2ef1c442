package app.core;

/** Stand-in: another invented name under which the bodies read a composition local (see LocalKey). */
public class CompositionKey extends LocalKey {
    public CompositionKey(Object local) {
        super(local);
    }
}
