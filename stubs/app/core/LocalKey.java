package app.core;

/** Stand-in for a composition local of material3 that the bodies name but do not read. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
