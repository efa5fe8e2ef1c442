package app.core;

/** Stand-in: another invented name under which the bodies read a composition local (see LocalKey). */
public class ThemeLocal extends LocalKey {
    public ThemeLocal(Object local) {
        super(local);
    }
}
