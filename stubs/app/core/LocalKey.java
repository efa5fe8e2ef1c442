package app.core;

/** Stand-in: an invented name under which the bodies read a composition local; it reads the one it names. */
public class LocalKey {
    public final Object local;

    public LocalKey(Object local) {
        this.local = local;
    }
}
