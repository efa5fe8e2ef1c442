package app.core;

/**
 * Stand-in for the Kotlin class reference that kotlinx.serialization's element casts name in
 * their error messages.
 */
public final class JsonTypeSpec {
    public final Class<?> type;

    public JsonTypeSpec(Class<?> type) {
        this.type = type;
    }
}
