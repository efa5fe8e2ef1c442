package app.core;

/** Stand-in for Kotlin's Ref.ObjectRef under its invented name: one mutable reference. */
public final class ObjectRef<T> {
    public T element;

    public ObjectRef() {
    }

    public ObjectRef(int unused) {
    }

    public T getValue() {
        return element;
    }
}
