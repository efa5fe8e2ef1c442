package app.core;

/** Stand-in for Compose's SemanticsConfiguration: the properties a node declares. */
public final class SemanticsScope {
    public final java.util.Map<String, Object> properties = new java.util.LinkedHashMap<>();
}
