package app.core;

/** Stand-in for Compose's EnterTransition: its name. */
public final class EnterSpec {
    public final String name;

    public EnterSpec(String name) {
        this.name = name;
    }
}
