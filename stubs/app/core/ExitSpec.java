package app.core;

/** Stand-in for Compose's ExitTransition: its name. */
public final class ExitSpec {
    public final String name;

    public ExitSpec(String name) {
        this.name = name;
    }
}
