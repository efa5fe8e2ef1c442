package app.core;

/** Stand-in for Compose's SemanticsPropertyKey: a named semantics property and how values merge. */
public final class TestTagOption {
    public final String name;
    public final boolean accessibility;
    public final Object mergePolicy;

    public TestTagOption(String name, boolean accessibility, Object mergePolicy) {
        this.name = name;
        this.accessibility = accessibility;
        this.mergePolicy = mergePolicy;
    }
}
