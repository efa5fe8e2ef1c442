package app.core;

/** Stand-in for kotlin's Pair as the bodies build maps from it: a key and its value. */
public final class NamedIndex {
    public final Object first;
    public final Object second;

    public NamedIndex(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
