package app.core;

/** Stand-in: the minified materializeModifier (r); the modifiers here are plain values. */
public final class xx {
    private xx() {
    }

    public static UiModifier r(Composer composer, OF modifier) {
        return (UiModifier) modifier;
    }
}
